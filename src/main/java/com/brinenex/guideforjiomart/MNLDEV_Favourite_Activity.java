/*
 * Lists the guide entries the user has marked as favourite. onCreate reads six asset text files as
 * the entries' body texts, then checks the "fave" flag in preference files pref1 to pref6 and adds
 * a GuideItem to the static items list for each flagged entry; MNLDEV_Descriptions also acts on
 * that list. The list is reversed and handed to GuideAdapter for the RecyclerView. Back and the
 * home button both return to MNLDEV_JOStarting.
 */
package com.brinenex.guideforjiomart;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.GuideAdapter;
import app.ui.list.GuideItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

public class MNLDEV_Favourite_Activity extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Replaced with a new empty list each time this screen is created.
     */
    public static ArrayList<Integer> selectedIds;
    public GuideAdapter adapter;
    public RecyclerView.LayoutManager layoutManager;
    public SharedPreferences pref1;
    public SharedPreferences pref2;
    public SharedPreferences pref3;
    public SharedPreferences pref4;
    public SharedPreferences pref5;
    public SharedPreferences pref6;
    /**
     * Static, so it outlives each activity instance and is shared with MNLDEV_Descriptions.
     */
    public static ArrayList<GuideItem> items = new ArrayList<>();

    /**
     * Index i of ids, images and titles describes one entry, and each id equals its index, 0 to 5.
     */
    public static Integer[] ids = {0, 1, 2, 3, 4, 5};
    public static Integer[] images = {R.drawable.shopgui1, R.drawable.shopgui2, R.drawable.shopgui3, R.drawable.shopgui4, R.drawable.shopgui5, R.drawable.shopgui6};
    public static String[] titles = {"What is JioMart and how to order product?", "When Will JioMart Launched?", "What Product can be Purchaed from JioMart?", "In which cities and places JioMart will be available ?", "Will there be free Home delivery from jioMart?", "Can Products purchased from jioMart be returned? "};

    /**
     * Does the same as onBackPressed below.
     */
    public class HomeClickListener implements View.OnClickListener {
        public HomeClickListener() {
        }

        @Override
        public void onClick(View view) {
            MNLDEV_Favourite_Activity.this.startActivity(new Intent(MNLDEV_Favourite_Activity.this, MNLDEV_JOStarting.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            MNLDEV_Favourite_Activity.this.finish();
        }
    }

    /**
     * Back and the home button both return to the open MNLDEV_JOStarting, closing every screen
     * above it, so no second home screen is stacked.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MNLDEV_JOStarting.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mnldev_activity_favorite);
        findViewById(R.id.back).setOnClickListener(new HomeClickListener());
        String text1;
        // Each asset is read into a buffer sized by available() and decoded with the platform
        // default charset. If opening or reading fails, the stack trace is printed and the text
        // becomes "", so a flagged entry is still listed, with an empty body.
        try {
            InputStream stream = getAssets().open("shop1.txt");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            text1 = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            text1 = "";
        }
        String text2;
        try {
            InputStream stream = getAssets().open("shop2.txt");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            text2 = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            text2 = "";
        }
        String text3;
        try {
            InputStream stream = getAssets().open("shop3.txt");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            text3 = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            text3 = "";
        }
        String text4;
        try {
            InputStream stream = getAssets().open("shop4.txt");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            text4 = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            text4 = "";
        }
        String text5;
        try {
            InputStream stream = getAssets().open("shop5.txt");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            text5 = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            text5 = "";
        }
        String text6;
        try {
            InputStream stream = getAssets().open("shop6.txt");
            byte[] buffer = new byte[stream.available()];
            stream.read(buffer);
            stream.close();
            text6 = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            text6 = "";
        }
        recyclerView = findViewById(R.id.my_recycler_view);
        // Tells RecyclerView that its own size does not change when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Cleared before refilling because the static list still holds the entries from the
        // previous creation of this screen; without this, entries would pile up across visits.
        items.clear();
        // Same file names that MNLDEV_Descriptions writes the "fave" flags to.
        this.pref1 = getApplicationContext().getSharedPreferences("pref1", MODE_PRIVATE);
        this.pref2 = getSharedPreferences("pref2", MODE_PRIVATE);
        this.pref3 = getSharedPreferences("pref3", MODE_PRIVATE);
        this.pref4 = getSharedPreferences("pref4", MODE_PRIVATE);
        this.pref5 = getSharedPreferences("pref5", MODE_PRIVATE);
        this.pref6 = getSharedPreferences("pref6", MODE_PRIVATE);
        // Only the entries marked as favourite are listed
        if (this.pref1.getString("fave", "").contains("fave")) {
            // "fave" passes the test; "no_fav" and the "" default of an entry never toggled do not
            // contain that word, so those entries are skipped.
            items.add(new GuideItem(titles[0], text1, images[0].intValue(), ids[0].intValue()));
        }
        if (this.pref2.getString("fave", "").contains("fave")) {
            items.add(new GuideItem(titles[1], text2, images[1].intValue(), ids[1].intValue()));
        }
        if (this.pref3.getString("fave", "").contains("fave")) {
            items.add(new GuideItem(titles[2], text3, images[2].intValue(), ids[2].intValue()));
        }
        if (this.pref4.getString("fave", "").contains("fave")) {
            items.add(new GuideItem(titles[3], text4, images[3].intValue(), ids[3].intValue()));
        }
        if (this.pref5.getString("fave", "").contains("fave")) {
            items.add(new GuideItem(titles[4], text5, images[4].intValue(), ids[4].intValue()));
        }
        if (this.pref6.getString("fave", "").contains("fave")) {
            items.add(new GuideItem(titles[5], text6, images[5].intValue(), ids[5].intValue()));
        }
        // Starts empty on every creation of this screen.
        selectedIds = new ArrayList<>();
        // Entries are added in order 0 to 5, so reversing lists the highest index first: with
        // favourites 0, 2 and 5, the screen shows 5, 2, 0.
        Collections.reverse(items);
        this.adapter = new GuideAdapter(items, getApplicationContext());
        recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
