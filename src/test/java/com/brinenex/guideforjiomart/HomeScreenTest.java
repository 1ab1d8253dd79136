/*
 * Robolectric tests of the home screen. They cover its startup permission request and
 * screen-relative sizing, the buttons that open the list, favourites and privacy screens, the
 * share chooser, the rate button with and without a store app, the privacy page's web view
 * settings, and the back press. Setup makes AsyncTasks run on the calling thread and idles the
 * main looper, so the home screen's background work has finished before any test runs.
 */
package com.brinenex.guideforjiomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.webkit.WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private MNLDEV_JOStarting home;

    @Before
    public void openHome() {
        // Swaps the AsyncTask executor for one that runs each task at once on the calling thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        home = Robolectric.buildActivity(MNLDEV_JOStarting.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent clickAndGetStarted(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeAsksForWakeLockAndSizesLogoFromScreen() {
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertEquals("android.permission.WAKE_LOCK", request.requestedPermissions[0]);
        DisplayMetrics metrics = home.getResources().getDisplayMetrics();
        // Sizes scale from a 1080 by 1920 layout with integer division. A 720 by 1280 screen gives
        // a logo 720 * 812 / 1080 = 541 pixels wide and a button 1280 * 297 / 1920 = 198 pixels
        // high.
        assertEquals(metrics.widthPixels * 812 / 1080, home.logoView.getLayoutParams().width);
        assertEquals(metrics.heightPixels * 297 / 1920, home.favouritesButton.getLayoutParams().height);
    }

    @Test
    public void startFavouritesAndPrivacyOpenTheirScreensAndHomeStays() {
        assertEquals(MNLDEV_Recycler_view_data.class.getName(), clickAndGetStarted(R.id.str_shop).getComponent().getClassName());
        assertEquals(MNLDEV_Favourite_Activity.class.getName(), clickAndGetStarted(R.id.favo_shop).getComponent().getClassName());
        assertEquals(MNLDEV_Privacy.class.getName(), clickAndGetStarted(R.id.pp_shop).getComponent().getClassName());
        // Each started intent is read back before the next tap, and the home screen stays open
        // behind the screens it starts.
        assertFalse(home.isFinishing());
    }

    @Test
    public void shareOffersTheStorePage() {
        Intent chooser = clickAndGetStarted(R.id.shr_shop);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Application", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the send intent, whose text carries the store page address and whose
        // subject is the app name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("See Shop Guide from - https://play.google.com/store/apps/details?id=com.brinenex.guideforjiomart", send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Shop Guide", send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateOpensTheMarketPage() {
        home.findViewById(R.id.rat_shop).performClick();
        ShadowActivity.IntentForResult rate = shadowOf(home).getNextStartedActivityForResult();
        // The market page is started for a result, so the request code is checked along with the
        // market URI.
        assertEquals(132, rate.requestCode);
        assertEquals("market://details?id=com.brinenex.guideforjiomart", rate.intent.getDataString());
    }

    @Test
    public void rateWithoutAnAppStoreOpensTheStorePageInABrowser() {
        // With activity checking on, starting an intent that nothing resolves throws, as on a
        // device without a store app. Only the browser page is made resolvable here.
        shadowOf(home.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brinenex.guideforjiomart"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        home.findViewById(R.id.rat_shop).performClick();
        assertEquals(web.getData(), shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void privacyLoadsPolicyWithZoomAndJavaScript() {
        MNLDEV_Privacy privacy = Robolectric.buildActivity(MNLDEV_Privacy.class, clickAndGetStarted(R.id.pp_shop)).setup().get();
        WebView webView = privacy.webView;
        assertEquals("https://policy.example/home", shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertTrue(webView.getSettings().getBuiltInZoomControls());
        // false means the web view loads followed links itself instead of handing them off.
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://policy.example/next"));
    }

    @Test
    public void backGoesToLauncherHomeAndClosesTheTask() {
        home.onBackPressed();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Back sends the user to the launcher rather than to a previous screen.
        assertEquals(Intent.ACTION_MAIN, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
    }
}
