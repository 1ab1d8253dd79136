/*
 * Shows six guide cards in a ViewPager, one per asset text file shop1.txt to shop6.txt, and keeps
 * a favorite flag for each card. onCreate reads the six texts, builds the cards in page order,
 * opens the page given by the "value" intent extra, and sets the favorite icon from that page's
 * preference file. Page index i is paired with imageIds[i], title_(i+1) and preference file
 * pref(i+1). The favorite button toggles the stored flag of the page visible at click time, and a
 * page change listener redraws the icon whenever another page is selected. The system back key
 * resets CardPagerBinder before finishing.
 */
package com.brinenex.guideforjiomart.viewpager;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.guide.ui.pager.CardItem;
import app.guide.ui.pager.CardPageTransformer;
import app.guide.ui.pager.CardPagerAdapter;
import app.guide.ui.pager.CardPagerBinder;
import app.guide.ui.pager.FragmentCardAdapter;

import com.brinenex.guideforjiomart.R;

import java.io.IOException;
import java.io.InputStream;

public class MNLDEV_Jo_viewpager extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public ViewPager viewPager;
    /**
     * Holds the six cards; onCreate fills its public views and cardItems lists directly.
     */
    public CardPagerAdapter pagerAdapter;
    public FragmentCardAdapter fragmentCardAdapter;

    /**
     * Six separate preference files, one per page. Each holds at most the key "fave", stored as
     * either "fave" or "no_fav"; a missing key reads as "", which counts as not favorite.
     */
    public SharedPreferences favePrefsPage1, favePrefsPage2, favePrefsPage3, favePrefsPage4, favePrefsPage5, favePrefsPage6;
    public ImageView favoriteButton;

    /**
     * True between onPause and onResume; the favorite button's click handler reads it.
     */
    public boolean paused = false;



    /**
     * The same drawables in the same order as the list screen's imageIds, so page i shows the
     * image of list row i.
     */
    public final int[] imageIds = new int[]{R.drawable.shopgui1, R.drawable.shopgui2, R.drawable.shopgui3, R.drawable.shopgui4, R.drawable.shopgui5, R.drawable.shopgui6};

    /**
     * The system back key resets CardPagerBinder and then calls finish without calling super. The
     * toolbar back arrow below only finishes, so it does not perform that reset.
     */
    @Override
    public void onBackPressed() {
        CardPagerBinder.reset();

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mnldev_activity_frg);

        ImageView back= findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        viewPager = findViewById(R.id.viewPager);
        favoriteButton = findViewById(R.id.favo);

        // Preferences are keyed by file name per app, so using the application context still opens
        // the same pref1 file.
        favePrefsPage1= getApplicationContext().getSharedPreferences("pref1", MODE_PRIVATE);
        favePrefsPage2= getSharedPreferences("pref2", MODE_PRIVATE);
        favePrefsPage3= getSharedPreferences("pref3", MODE_PRIVATE);
        favePrefsPage4= getSharedPreferences("pref4", MODE_PRIVATE);
        favePrefsPage5= getSharedPreferences("pref5", MODE_PRIVATE);
        favePrefsPage6= getSharedPreferences("pref6", MODE_PRIVATE);
        // Each text starts as "", so a missing or unreadable asset gives a card with empty body
        // text, and the exception is only printed. The six blocks differ only in file name, and
        // shopN.txt feeds page N-1.
        String textFile1 = "";
        try {
            InputStream inputStream = getAssets().open("shop1.txt");
            int size = inputStream.available();
            // The buffer is sized from the stream's available() count, and the bytes are decoded
            // with the platform default charset.
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            textFile1 = new String(buffer);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        String textFile2 = "";
        try {
            InputStream inputStream = getAssets().open("shop2.txt");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            textFile2 = new String(buffer);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        String textFile3 = "";
        try {
            InputStream inputStream = getAssets().open("shop3.txt");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            textFile3 = new String(buffer);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        String textFile4 = "";
        try {
            InputStream inputStream = getAssets().open("shop4.txt");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            textFile4 = new String(buffer);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        String textFile5 = "";
        try {
            InputStream inputStream = getAssets().open("shop5.txt");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            textFile5 = new String(buffer);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        String textFile6 = "";
        try {
            InputStream inputStream = getAssets().open("shop6.txt");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            textFile6 = new String(buffer);
        } catch (IOException e2) {
            e2.printStackTrace();
        }

        // Cards are appended in page order, so list index i is the page that intent value i and
        // preference file pref(i+1) refer to. views and cardItems grow together and stay the same
        // length.
        pagerAdapter = new CardPagerAdapter(getApplicationContext());
        // each page gets an empty view slot and its card item
        CardItem card1 = new CardItem(R.string.title_1, textFile1, imageIds[0]);
        pagerAdapter.views.add(null);
        pagerAdapter.cardItems.add(card1);
        CardItem card2 = new CardItem(R.string.title_2, textFile2, imageIds[1]);
        pagerAdapter.views.add(null);
        pagerAdapter.cardItems.add(card2);
        CardItem card3 = new CardItem(R.string.title_3, textFile3, imageIds[2]);
        pagerAdapter.views.add(null);
        pagerAdapter.cardItems.add(card3);
        CardItem card4 = new CardItem(R.string.title_4, textFile4, imageIds[3]);
        pagerAdapter.views.add(null);
        pagerAdapter.cardItems.add(card4);
        CardItem card5 = new CardItem(R.string.title_5, textFile5, imageIds[4]);
        pagerAdapter.views.add(null);
        pagerAdapter.cardItems.add(card5);
        CardItem card6 = new CardItem(R.string.title_6, textFile6, imageIds[5]);
        pagerAdapter.views.add(null);
        pagerAdapter.cardItems.add(card6);

        float density = getResources().getDisplayMetrics().density;

        // 2 * density is 2dp expressed in pixels, e.g. 6.0 on a density-3.0 screen. Only
        // pagerAdapter is set on the ViewPager; this adapter is reached only through the second
        // binder below.
        fragmentCardAdapter = new FragmentCardAdapter(getSupportFragmentManager(), 2 * density);



        // Both binders attach to the same ViewPager, one for each adapter, and the locals
        // themselves are not kept in fields.
        CardPagerBinder indicator = new CardPagerBinder(viewPager, pagerAdapter);
        CardPagerBinder indicatorAndroid = new CardPagerBinder(viewPager, fragmentCardAdapter);

        viewPager.setAdapter(pagerAdapter);
        // Passing true reverses the child drawing order, so earlier pages are drawn over later
        // ones while the transformer runs.
        viewPager.setPageTransformer(true, new CardPageTransformer());
        // Defaults to 0 when the extra is absent. ViewPager clamps the index into range, so a -1
        // from the list screen opens page 0; no icon branch below matches -1, so the icon keeps
        // its layout image.
        int value1 = getIntent().getIntExtra("value",0);
        viewPager.setCurrentItem(value1);

        // Value i reads file pref(i+1). The icon is filled only when the stored string contains
        // "fave": a stored "fave" gives fav_fill, while "no_fav" or a missing key ("") gives
        // fav_unfill.
        if(value1 == 0)
        {
            String favest=favePrefsPage1.getString("fave", "");
            boolean check = favest.contains("");
            if (!favest.contains("fave"))
            {
                favoriteButton.setImageResource(R.drawable.fav_unfill);
            }
            else
            {
                favoriteButton.setImageResource(R.drawable.fav_fill);
            }
        }
        else if(value1 == 1)
        {
            String favest=favePrefsPage2.getString("fave", "");
            boolean check = favest.contains("");
            if (!favest.contains("fave"))
            {
                favoriteButton.setImageResource(R.drawable.fav_unfill);
            }
            else
            {
                favoriteButton.setImageResource(R.drawable.fav_fill);
            }
        }
        // The chain continues with plain if statements, but since value1 holds a single value, at
        // most one branch runs.
        if(value1 == 2)
        {
            String favest=favePrefsPage3.getString("fave", "");
            boolean check = favest.contains("");
            if (!favest.contains("fave"))
            {
                favoriteButton.setImageResource(R.drawable.fav_unfill);
            }
            else
            {
                favoriteButton.setImageResource(R.drawable.fav_fill);
            }
        }
        if(value1 == 3)
        {
            String favest=favePrefsPage4.getString("fave", "");
            boolean check = favest.contains("");
            if (!favest.contains("fave"))
            {
                favoriteButton.setImageResource(R.drawable.fav_unfill);
            }
            else
            {
                favoriteButton.setImageResource(R.drawable.fav_fill);
            }
        }
        if(value1 == 4)
        {
            String favest=favePrefsPage5.getString("fave", "");
            boolean check = favest.contains("");
            if (!favest.contains("fave"))
            {
                favoriteButton.setImageResource(R.drawable.fav_unfill);
            }
            else
            {
                favoriteButton.setImageResource(R.drawable.fav_fill);
            }
        }
        if(value1 == 5)
        {
            String favest=favePrefsPage6.getString("fave", "");
            boolean check = favest.contains("");
            if (!favest.contains("fave"))
            {
                favoriteButton.setImageResource(R.drawable.fav_unfill);
            }
            else
            {
                favoriteButton.setImageResource(R.drawable.fav_fill);
            }
        }

        favoriteButton = findViewById(R.id.favo);
        favoriteButton.setOnClickListener( new View.OnClickListener(){

            @Override
            public void onClick(View v) {

                // The icon is set filled first, and the matching page branch then sets the final
                // icon from the toggled state.
                favoriteButton.setImageResource(R.drawable.fav_fill);
                // Uses the page visible at click time, not the page the activity opened on.
                final int item = viewPager.getCurrentItem();
                // Toggle rule: a stored "fave" becomes "no_fav" with an unfilled icon, and
                // "no_fav" or no value becomes "fave" with a filled icon.
                if (item == 0)
                {
                    String favest=favePrefsPage1.getString("fave", "");
                    boolean check = favest.contains("fave");
                    if (!check)
                    {
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so the next read in this session already sees the new
                        // value.
                        favePrefsPage1.edit().putString("fave", "fave").apply();
                        favoriteButton.setImageResource(R.drawable.fav_fill);
                    }
                    else
                    {
                        favePrefsPage1.edit().putString("fave", "no_fav").apply();
                        favoriteButton.setImageResource(R.drawable.fav_unfill);
                    }
                }


                else if(item == 1)
                {
                    String fave=favePrefsPage2.getString("fave", "");
                    boolean chec = fave.contains("fave");
                    if (!chec)
                    {
                        favePrefsPage2.edit().putString("fave", "fave").apply();
                        favoriteButton.setImageResource(R.drawable.fav_fill);
                    }
                    else
                    {
                        favePrefsPage2.edit().putString("fave", "no_fav").apply();
                        favoriteButton.setImageResource(R.drawable.fav_unfill);
                    }
                }


                // Pages 2 to 5 run the same toggle with the test written the other way round. The
                // ifs are exclusive in effect, because item holds a single value.
                if(item == 2)
                {
                    String fave=favePrefsPage3.getString("fave", "");
                    boolean chec = fave.contains("fave");
                    if (chec)
                    {
                        favePrefsPage3.edit().putString("fave", "no_fav").apply();
                        favoriteButton.setImageResource(R.drawable.fav_unfill);
                    }
                    else
                    {
                        favePrefsPage3.edit().putString("fave", "fave").apply();
                        favoriteButton.setImageResource(R.drawable.fav_fill);
                    }
                }
                if(item == 3)
                {
                    String fave=favePrefsPage4.getString("fave", "");
                    boolean chec = fave.contains("fave");
                    if (chec)
                    {
                        favePrefsPage4.edit().putString("fave", "no_fav").apply();
                        favoriteButton.setImageResource(R.drawable.fav_unfill);
                    }
                    else
                    {
                        favePrefsPage4.edit().putString("fave", "fave").apply();
                        favoriteButton.setImageResource(R.drawable.fav_fill);
                    }
                }
                if(item == 4)
                {
                    String fave=favePrefsPage5.getString("fave", "");
                    boolean chec = fave.contains("fave");
                    if (chec)
                    {
                        favePrefsPage5.edit().putString("fave", "no_fav").apply();
                        favoriteButton.setImageResource(R.drawable.fav_unfill);
                    }
                    else
                    {
                        favePrefsPage5.edit().putString("fave", "fave").apply();
                        favoriteButton.setImageResource(R.drawable.fav_fill);
                    }
                }
                if(item == 5)
                {
                    String fave=favePrefsPage6.getString("fave", "");
                    boolean chec = fave.contains("fave");
                    if (chec)
                    {
                        favePrefsPage6.edit().putString("fave", "no_fav").apply();
                        favoriteButton.setImageResource(R.drawable.fav_unfill);
                    }
                    else
                    {
                        favePrefsPage6.edit().putString("fave", "fave").apply();
                        favoriteButton.setImageResource(R.drawable.fav_fill);
                    }
                }

                try {
                    if (!paused) {

                    }
                } catch (Exception e) {
                }
            }
        });
        // Registered after the initial setCurrentItem call above, so that call does not reach this
        // listener and onCreate sets the first icon itself.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Redraws the icon from the current page's file with the same contains("fave")
                // rule as onCreate, so swiping onto a page shows that page's stored state rather
                // than the previous page's.
                int selec = viewPager.getCurrentItem();
                if (selec == 0)
                {
                    String favest=favePrefsPage1.getString("fave", "");
                    boolean check = favest.contains("");
                    if (!favest.contains("fave"))
                    {
                        favoriteButton.setImageResource(R.drawable.fav_unfill);
                    }
                    else
                    {
                        favoriteButton.setImageResource(R.drawable.fav_fill);
                    }
                }
                else if(selec == 1)
                {
                    String favest=favePrefsPage2.getString("fave", "");
                    boolean check = favest.contains("");
                    if (!favest.contains("fave"))
                    {
                        favoriteButton.setImageResource(R.drawable.fav_unfill);
                    }
                    else
                    {
                        favoriteButton.setImageResource(R.drawable.fav_fill);
                    }
                }
                if(selec == 2)
                {
                    String favest=favePrefsPage3.getString("fave", "");
                    boolean check = favest.contains("");
                    if (favest.contains("fave"))
                    {
                        favoriteButton.setImageResource(R.drawable.fav_fill);
                    }
                    else
                    {
                        favoriteButton.setImageResource(R.drawable.fav_unfill);
                    }
                }
                if(selec == 3)
                {
                    String favest=favePrefsPage4.getString("fave", "");
                    boolean check = favest.contains("");
                    if (favest.contains("fave"))
                    {
                        favoriteButton.setImageResource(R.drawable.fav_fill);
                    }
                    else
                    {
                        favoriteButton.setImageResource(R.drawable.fav_unfill);
                    }
                }
                if(selec == 4)
                {
                    String favest=favePrefsPage5.getString("fave", "");
                    boolean check = favest.contains("");
                    if (favest.contains("fave"))
                    {
                        favoriteButton.setImageResource(R.drawable.fav_fill);
                    }
                    else
                    {
                        favoriteButton.setImageResource(R.drawable.fav_unfill);
                    }
                }
                if(selec == 5)
                {
                    String favest=favePrefsPage6.getString("fave", "");
                    boolean check = favest.contains("");
                    if (favest.contains("fave"))
                    {
                        favoriteButton.setImageResource(R.drawable.fav_fill);
                    }
                    else
                    {
                        favoriteButton.setImageResource(R.drawable.fav_unfill);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    public boolean toggled = false;

    @Override
    public void onPause()
    {
        paused = true;
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        paused = false;
    }

    /**
     * Flips toggled on every call; the favorite button has its own listener and does not route
     * here.
     */
    @Override
    public void onClick(View v) {
        toggled = !toggled;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

    }
}
