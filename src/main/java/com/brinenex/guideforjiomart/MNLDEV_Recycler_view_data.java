/*
 * Lists six guide questions in a vertical RecyclerView and, when a row is clicked, opens
 * MNLDEV_Jo_viewpager at the matching page. Each row is built from the parallel arrays titles,
 * versions, imageIds and itemIds. onCreate also starts an Audience Network interstitial load and
 * shows the ad as soon as it has loaded, and onDestroy releases it. The list, the RecyclerView and
 * the selected-id log are static, so the static nested ItemClickListener can read them without an
 * activity reference. Each onCreate rebuilds items and replaces selectedIds, so they hold only the
 * latest screen's state.
 */
package com.brinenex.guideforjiomart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import app.guide.ui.DataAdapter;
import app.guide.ui.DataModel;

import com.brinenex.guideforjiomart.viewpager.MNLDEV_Jo_viewpager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;

public class MNLDEV_Recycler_view_data extends AppCompatActivity {

    /**
     * Rebuilt from the arrays on every onCreate, which clears it first so that a recreated
     * activity does not append a second copy of the six rows.
     */
    public static ArrayList<DataModel> items = new ArrayList<DataModel>();
    public RecyclerView.LayoutManager layoutManager;
    public static RecyclerView recyclerView;
    public static View.OnClickListener clickListener;
    /**
     * Parallel arrays: index i of itemIds, imageIds, titles and versions all describe the same
     * row, and itemIds[i] is the page index the pager opens for that row, so reordering one array
     * means reordering all four. Each array needs at least titles.length entries, because the
     * build loop indexes every array with the titles index.
     */
    public static Integer[] itemIds = {0, 1, 2, 3, 4, 5};
    public static Integer[] imageIds = {R.drawable.shopgui1, R.drawable.shopgui2, R.drawable.shopgui3, R.drawable.shopgui4, R.drawable.shopgui5, R.drawable.shopgui6};
    public static String[] titles = {"What is JioMart and how to order product?", "When Will JioMart Launched?", "What Product can be Purchaed from JioMart?", "In which cities and places JioMart will be available ?", "Will there be free Home delivery from jioMart?", "Can Products purchased from jioMart be returned? "};
    public static String[] versions = {"1", "2", "3", "4", "5", "6"};
    /**
     * Ids of rows clicked since the last onCreate, appended in click order; duplicate ids are
     * kept.
     */
    public static ArrayList<Integer> selectedIds;
    // Member variables.
    public InterstitialAd interstitialAd;
    public DataAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view_data);


        // The SDK is initialized before the interstitial below is created and loaded.
        AudienceNetworkAds.initialize(this);

        interstitialAd = new InterstitialAd(this, "PLACEMENT_ID_PLACEHOLDER");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Loading is asynchronous: onAdLoaded above shows the ad whenever the load finishes, and
        // if onError fires instead, no ad is shown.
        interstitialAd.loadAd();


        clickListener = new ItemClickListener(MNLDEV_Recycler_view_data.this);

        ImageView back= findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        recyclerView = findViewById(R.id.my_recycler_view);
        // Changes to the rows do not resize the RecyclerView itself, so it can skip re-measuring
        // when the adapter updates.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        items.clear();
        Log.e("Abc", "nameArray" + titles.length + ":::::versionArray:::" + versions);
        for (int i = 0; i < titles.length; i++) {
            items.add(new DataModel(
                    titles[i],
                    versions[i],
                    imageIds[i],
                    itemIds[i]

            ));
        }
        Log.e("ABC", "Data" + items.toString());
        selectedIds = new ArrayList<Integer>();
        adapter = new DataAdapter(items, getApplicationContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        // Releases the ad before the activity itself is torn down.
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Maps a clicked row back to its id by matching the row's displayed text against titles, then
     * opens the card pager at that id. The passed context is not stored.
     */
    public static class ItemClickListener implements View.OnClickListener {
        public ItemClickListener(Context context) {
        }

        @Override
        public void onClick(View v) {
            // adapter position of the clicked row, -1 if it has no holder
            RecyclerView.ViewHolder clickedHolder = recyclerView.getChildViewHolder(v);
            int selectedItemPosition = clickedHolder != null ? clickedHolder.getAdapterPosition() : -1;
            RecyclerView.ViewHolder viewHolder
                    = recyclerView.findViewHolderForPosition(selectedItemPosition);
            TextView textViewName
                    = viewHolder.itemView
                    .findViewById(R.id.textViewName);
            String selectedName = (String) textViewName.getText();
            int selectedItemId = -1;
            // Matches by exact text. A row reading titles[2] yields itemIds[2] = 2 and opens the
            // pager on page 2, while text that matches no title leaves -1. The loop has no break,
            // so with duplicate titles the last match would win.
            for (int i = 0; i < titles.length; i++) {
                if (selectedName.equals(titles[i])) {
                    selectedItemId = itemIds[i];
                }
            }
            selectedIds.add(selectedItemId);
            // The id travels as the "value" extra, which the pager reads with a default of 0.
            v.getContext().startActivity(new Intent(v.getContext(), MNLDEV_Jo_viewpager.class).putExtra("value", selectedItemId));
        }
    }
}
