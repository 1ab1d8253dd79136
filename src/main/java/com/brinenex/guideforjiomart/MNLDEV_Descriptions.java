/*
 * Shows one guide entry (title, body text and image) and lets the user mark or unmark it as a
 * favourite. The entry arrives through intent extras: "val1" holds the title, "vid_no" the body
 * text, "ids1" an item id and "posi" a position from 0 to 5. The position picks the image from
 * images and also picks which of the six preference files, pref1 to pref6, holds that entry's
 * "fave" flag. The back key, the back button and the favourite toggle each start
 * MNLDEV_Favourite_Activity and finish this screen, so the favourites list is rebuilt from the
 * same preference files.
 */
package com.brinenex.guideforjiomart;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.shared.util.helpers.HelperMethods;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class MNLDEV_Descriptions extends AppCompatActivity {
    /**
     * Each prefN is opened under the file name "prefN", the same names MNLDEV_Favourite_Activity
     * reads, so a flag written here decides whether that screen lists the entry.
     */
    public SharedPreferences pref1;

    /**
     * Set true in onPause and false in onResume.
     */
    public boolean isPaused = false;
    /**
     * Index 0 to 5 of the shown entry, taken from the "posi" extra; it selects both the image and
     * the preference file.
     */
    public int position;
    /**
     * Same drawables in the same order as MNLDEV_Favourite_Activity.images, so one position means
     * the same entry on both screens.
     */
    public static Integer[] images = {R.drawable.shopgui1, R.drawable.shopgui2, R.drawable.shopgui3, R.drawable.shopgui4, R.drawable.shopgui5, R.drawable.shopgui6};
    public SharedPreferences pref2;
    public SharedPreferences pref3;
    public SharedPreferences pref4;
    public SharedPreferences pref5;
    public SharedPreferences pref6;

    /**
     * Finishing after the start keeps this detail screen from staying on the back stack under the
     * favourites list.
     */
    public class BackToFavouritesListener implements View.OnClickListener {
        public BackToFavouritesListener() {
        }

        @Override
        public void onClick(View view) {
            MNLDEV_Descriptions.this.startActivity(new Intent(MNLDEV_Descriptions.this, MNLDEV_Favourite_Activity.class));
            MNLDEV_Descriptions.this.finish();
        }
    }

    public class FavouriteToggleListener implements View.OnClickListener {
        /**
         * Item id from the "ids1" extra, used as a list index when the toggle removes an entry
         * from MNLDEV_Favourite_Activity.items.
         */
        public final int itemId;
        public final ImageView favouriteButton;

        public FavouriteToggleListener(ImageView imageView, int i) {
            this.favouriteButton = imageView;
            this.itemId = i;
        }

        @Override
        public void onClick(View view) {
            // Toggles the stored favourite flag of the shown item
            int position = MNLDEV_Descriptions.this.position;
            // A stored value counts as favourite only if it contains "fave". "no_fav" does not,
            // and neither does the "" default of an entry never toggled, so either becomes "fave"
            // with the filled icon, while "fave" becomes "no_fav" with the empty icon.
            if (position == 0) {
                if (MNLDEV_Descriptions.this.pref1.getString("fave", "").contains("fave")) {
                    HelperMethods.putString(MNLDEV_Descriptions.this.pref1, "fave", "no_fav");
                    this.favouriteButton.setImageResource(R.drawable.fav_unfill);
                } else {
                    HelperMethods.putString(MNLDEV_Descriptions.this.pref1, "fave", "fave");
                    this.favouriteButton.setImageResource(R.drawable.fav_fill);
                }
            } else if (position == 1) {
                if (MNLDEV_Descriptions.this.pref2.getString("fave", "").contains("fave")) {
                    HelperMethods.putString(MNLDEV_Descriptions.this.pref2, "fave", "no_fav");
                    this.favouriteButton.setImageResource(R.drawable.fav_unfill);
                } else {
                    HelperMethods.putString(MNLDEV_Descriptions.this.pref2, "fave", "fave");
                    this.favouriteButton.setImageResource(R.drawable.fav_fill);
                }
            }
            if (MNLDEV_Descriptions.this.position == 2) {
                if (MNLDEV_Descriptions.this.pref3.getString("fave", "").contains("fave")) {
                    HelperMethods.putString(MNLDEV_Descriptions.this.pref3, "fave", "no_fav");
                    this.favouriteButton.setImageResource(R.drawable.fav_unfill);
                } else {
                    HelperMethods.putString(MNLDEV_Descriptions.this.pref3, "fave", "fave");
                    this.favouriteButton.setImageResource(R.drawable.fav_fill);
                }
            }
            if (MNLDEV_Descriptions.this.position == 3) {
                if (MNLDEV_Descriptions.this.pref4.getString("fave", "").contains("fave")) {
                    HelperMethods.putString(MNLDEV_Descriptions.this.pref4, "fave", "no_fav");
                    this.favouriteButton.setImageResource(R.drawable.fav_unfill);
                } else {
                    HelperMethods.putString(MNLDEV_Descriptions.this.pref4, "fave", "fave");
                    this.favouriteButton.setImageResource(R.drawable.fav_fill);
                }
            }
            if (MNLDEV_Descriptions.this.position == 4) {
                if (MNLDEV_Descriptions.this.pref5.getString("fave", "").contains("fave")) {
                    HelperMethods.putString(MNLDEV_Descriptions.this.pref5, "fave", "no_fav");
                    this.favouriteButton.setImageResource(R.drawable.fav_unfill);
                } else {
                    HelperMethods.putString(MNLDEV_Descriptions.this.pref5, "fave", "fave");
                    this.favouriteButton.setImageResource(R.drawable.fav_fill);
                }
            }
            if (MNLDEV_Descriptions.this.position == 5) {
                if (MNLDEV_Descriptions.this.pref6.getString("fave", "").contains("fave")) {
                    HelperMethods.putString(MNLDEV_Descriptions.this.pref6, "fave", "no_fav");
                    this.favouriteButton.setImageResource(R.drawable.fav_unfill);
                } else {
                    HelperMethods.putString(MNLDEV_Descriptions.this.pref6, "fave", "fave");
                    this.favouriteButton.setImageResource(R.drawable.fav_fill);
                }
            }
            // Only one branch above can match the fixed position; a position outside 0 to 5
            // changes no flag but still leads to the favourites screen.
            Intent intent = new Intent(MNLDEV_Descriptions.this, MNLDEV_Favourite_Activity.class);
            // Because itemId is an int, ArrayList.remove(int) is chosen and takes out the entry at
            // that index, not a matching value; itemId 2, for example, removes the third listed
            // item. The favourites screen started next clears and refills this list from
            // preferences in its onCreate.
            MNLDEV_Favourite_Activity.items.remove(this.itemId);
            MNLDEV_Descriptions.this.startActivity(intent);
            MNLDEV_Descriptions.this.finish();
            try {
                if (MNLDEV_Descriptions.this.isPaused) {
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * Back hands the event to BackPressHandler, then goes to the favourites screen; super is not
     * called, so this activity closes only through finish().
     */
    @Override
    public void onBackPressed() {
        BackPressHandler.handleBackPress();
        startActivity(new Intent(this, MNLDEV_Favourite_Activity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mnldev_activity_descriptions);
        findViewById(R.id.back).setOnClickListener(new BackToFavouritesListener());
        TextView titleView = findViewById(R.id.titleTextView);
        TextView contentView = findViewById(R.id.contentTextView);
        ImageView imageView = findViewById(R.id.images);
        ImageView favouriteButton = findViewById(R.id.favo);
        // pref1 is opened through the application context and the rest through the activity, but
        // preferences with the same name resolve to the same file within the app, so both read the
        // same flags.
        this.pref1 = getApplicationContext().getSharedPreferences("pref1", MODE_PRIVATE);
        this.pref2 = getSharedPreferences("pref2", MODE_PRIVATE);
        this.pref3 = getSharedPreferences("pref3", MODE_PRIVATE);
        this.pref4 = getSharedPreferences("pref4", MODE_PRIVATE);
        this.pref5 = getSharedPreferences("pref5", MODE_PRIVATE);
        this.pref6 = getSharedPreferences("pref6", MODE_PRIVATE);
        Intent intent = getIntent();
        String title = intent.getStringExtra("val1");
        String content = intent.getStringExtra("vid_no");
        // Missing int extras default to 0, so an intent without "posi" shows the first entry;
        // "posi" must lie in 0 to 5, since images[this.position] throws
        // ArrayIndexOutOfBoundsException otherwise.
        int itemId = intent.getIntExtra("ids1", 0);
        this.position = intent.getIntExtra("posi", 0);
        favouriteButton.setOnClickListener(new FavouriteToggleListener(favouriteButton, itemId));
        titleView.setText(title);
        contentView.setText(content);
        // Glide loads the drawable into the view asynchronously, bound to the application's
        // lifecycle rather than to this activity's.
        Glide.with(getApplicationContext()).load(images[this.position]).into(imageView);
    }

    @Override
    public void onPause() {
        this.isPaused = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isPaused = false;
    }
}
