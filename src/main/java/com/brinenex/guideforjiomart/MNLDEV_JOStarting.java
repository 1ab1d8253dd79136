/*
 * Home screen of the app, with buttons for the guide list, the favourites, sharing, rating in the
 * app store and the privacy page. onCreate sets up Audience Network, requests any missing
 * permission from permissions, starts a BackgroundWork task and loads an interstitial ad, which
 * InterstitialListener shows once it has loaded. It then sizes the logo and buttons as fractions
 * of the screen, scaled from a 1080 by 1920 pixel layout. Back leaves the app for the launcher.
 */
package com.brinenex.guideforjiomart;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.shared.util.helpers.HelperMethods;
import app.ui.list.BackgroundWork;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class MNLDEV_JOStarting extends AppCompatActivity {
    /**
     * Checked by checkPermissions and requested under request code 1.
     */
    public static String[] permissions = {"android.permission.WAKE_LOCK"};
    public ImageView logoView;
    public ImageView startButton;
    public ImageView favouritesButton;
    public ImageView shareButton;
    public ImageView rateButton;
    public ImageView privacyButton;
    /**
     * Created and loaded in onCreate and released in onDestroy.
     */
    public InterstitialAd interstitialAd;
    public boolean isPaused = false;

    public class InterstitialListener implements InterstitialAdListener {
        public InterstitialListener() {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        /**
         * Shows the ad as soon as loading finishes; the other callbacks do nothing.
         */
        @Override
        public void onAdLoaded(Ad ad) {
            MNLDEV_JOStarting.this.interstitialAd.show();
        }

        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    }

    /**
     * Opens the guide list without finishing this screen, so the home screen stays on the back
     * stack below it.
     */
    public class StartButtonListener implements View.OnClickListener {
        public StartButtonListener() {
        }

        @Override
        public void onClick(View view) {
            MNLDEV_JOStarting.this.startActivity(new Intent(MNLDEV_JOStarting.this, MNLDEV_Recycler_view_data.class));
            try {
                if (MNLDEV_JOStarting.this.isPaused) {
                }
            } catch (Exception unused) {
            }
        }
    }

    /**
     * The favourites screen returns here with clear-top and single-top flags, which reuses this
     * instance instead of creating a second one.
     */
    public class FavouritesButtonListener implements View.OnClickListener {
        public FavouritesButtonListener() {
        }

        @Override
        public void onClick(View view) {
            MNLDEV_JOStarting.this.startActivity(new Intent(MNLDEV_JOStarting.this, MNLDEV_Favourite_Activity.class));
            try {
                if (MNLDEV_JOStarting.this.isPaused) {
                }
            } catch (Exception unused) {
            }
        }
    }

    public class PrivacyButtonListener implements View.OnClickListener {
        public PrivacyButtonListener() {
        }

        @Override
        public void onClick(View view) {
            MNLDEV_JOStarting.this.startActivity(new Intent(MNLDEV_JOStarting.this, MNLDEV_Privacy.class));
        }
    }

    public class ShareButtonListener implements View.OnClickListener {
        public ShareButtonListener() {
        }

        @Override
        public void onClick(View view) {
            // The share text holds the app name and its store page for this package name; the
            // chooser lets the user pick the app to share through.
            Intent intent = new Intent("android.intent.action.SEND");
            StringBuilder builder = HelperMethods.newStringBuilder("See ");
            builder.append(MNLDEV_JOStarting.this.getString(R.string.app_name));
            builder.append(" from - https://play.google.com/store/apps/details?id=");
            builder.append(MNLDEV_JOStarting.this.getPackageName());
            intent.putExtra("android.intent.extra.TEXT", builder.toString());
            intent.putExtra("android.intent.extra.SUBJECT", MNLDEV_JOStarting.this.getString(R.string.app_name));
            intent.setType("text/plain");
            MNLDEV_JOStarting.this.startActivity(Intent.createChooser(intent, "Share Application"));
        }
    }

    public class RateButtonListener implements View.OnClickListener {
        public RateButtonListener() {
        }

        @Override
        public void onClick(View view) {
            // The market scheme opens this package's page in an installed store app.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + MNLDEV_JOStarting.this.getPackageName()));
            try {
                MNLDEV_JOStarting.this.startActivityForResult(intent, 132);
            } catch (ActivityNotFoundException unused) {
                // No app store handles the market link, so the store page opens in a browser.
                MNLDEV_JOStarting.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + MNLDEV_JOStarting.this.getPackageName())));
            }
        }
    }

    /**
     * After BackPressHandler, the HOME intent brings up the launcher, and finishAffinity finishes
     * this activity and those below it in the task with the same affinity, so no earlier screen of
     * the app is shown again.
     */
    @Override
    public void onBackPressed() {
        BackPressHandler.handleBackPress();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finishAffinity();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.mnldev_activity_jo_start);
        // Audience Network is initialised before the interstitial below is created and loaded.
        AudienceNetworkAds.initialize(this);
        checkPermissions();
        new BackgroundWork(this).new WorkTask(false).execute(new String[0]);
        this.interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        this.interstitialAd.setAdListener(new InterstitialListener());
        // loadAd returns at once; the ad appears later through onAdLoaded.
        this.interstitialAd.loadAd();
        this.logoView = findViewById(R.id.logoshop);
        this.startButton = findViewById(R.id.str_shop);
        this.favouritesButton = findViewById(R.id.favo_shop);
        this.shareButton = findViewById(R.id.shr_shop);
        this.rateButton = findViewById(R.id.rat_shop);
        this.privacyButton = findViewById(R.id.pp_shop);
        // Sizes scale a 1080 by 1920 design, multiplying before the integer division so only the
        // fraction is lost: on a 720 by 1280 screen the logo gets 720*812/1080 = 541 by
        // 1280*998/1920 = 665 pixels.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 812) / 1080, (getResources().getDisplayMetrics().heightPixels * 998) / 1920);
        layoutParams.setMargins(0, 0, 0, 0);
        this.logoView.setLayoutParams(layoutParams);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermissions();
        }
        this.startButton.setOnClickListener(new StartButtonListener());
        this.favouritesButton.setOnClickListener(new FavouritesButtonListener());
        this.privacyButton.setOnClickListener(new PrivacyButtonListener());
        this.shareButton.setOnClickListener(new ShareButtonListener());
        this.rateButton.setOnClickListener(new RateButtonListener());
        // On a 1080 by 1920 screen, share, rate and privacy get exactly 274 by 205 pixels.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 274) / 1080, (getResources().getDisplayMetrics().heightPixels * 205) / 1920);
        // Margins are raw pixels and are not scaled with the screen.
        layoutParams2.setMargins(10, 0, 10, 0);
        this.shareButton.setLayoutParams(layoutParams2);
        this.rateButton.setLayoutParams(layoutParams2);
        this.privacyButton.setLayoutParams(layoutParams2);
        // Start and favourites get 263 by 297 pixels on the reference screen, with 30-pixel side
        // margins.
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams((getResources().getDisplayMetrics().widthPixels * 263) / 1080, (getResources().getDisplayMetrics().heightPixels * 297) / 1920);
        layoutParams3.setMargins(30, 0, 30, 0);
        this.startButton.setLayoutParams(layoutParams3);
        this.favouritesButton.setLayoutParams(layoutParams3);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void checkPermissions() {
        // Runtime permissions exist from Android 6.0 (API 23); earlier versions grant them at
        // install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A non-zero sum means at least one permission is not granted
            int i = 0;
            for (String str : permissions) {
                // checkSelfPermission returns 0 for granted or -1 for denied, so the sum cannot
                // cancel out: one denied permission gives -1 and triggers the request.
                i += ContextCompat.checkSelfPermission(this, str);
            }
            if (i != 0) {
                requestPermissions(permissions, 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only on request code 100 with RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == 100) {
            intent.getExtras().getString("text");
        }
    }

    @Override
    public void onDestroy() {
        // Releases the interstitial before the activity goes away.
        this.interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        this.isPaused = true;
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, requested, grantResults);
        // Request code 1 is the one checkPermissions uses.
        if (requestCode == 1) {
            int length = grantResults.length;
        }
        if (requestCode == 14) {
            int result = grantResults[0];
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isPaused = false;
    }
}
