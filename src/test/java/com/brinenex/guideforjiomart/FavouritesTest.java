/*
 * Robolectric tests of the favourites screen and the detail screen it opens. Setup marks entries
 * in the same preference files the screens read, builds the favourites screen, and runs pending
 * main-looper work so the list is laid out before rows are tapped. Each test then taps rows or
 * buttons and checks the intent the shadow activity recorded, the preferences written, and whether
 * each screen finishes.
 */
package com.brinenex.guideforjiomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.TextView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private MNLDEV_Favourite_Activity favourites;

    @Before
    public void markTwoFavourites() {
        // commit() writes synchronously, so the marks are stored before the screen reads them.
        // pref3 holds no_fav and must not be listed.
        context.getSharedPreferences("pref2", 0).edit().putString("fave", "fave").commit();
        context.getSharedPreferences("pref3", 0).edit().putString("fave", "no_fav").commit();
        context.getSharedPreferences("pref5", 0).edit().putString("fave", "fave").commit();
        favourites = Robolectric.buildActivity(MNLDEV_Favourite_Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent tapRow(int index) {
        favourites.recyclerView.getChildAt(index).performClick();
        // Each call takes the next recorded started intent off the shadow's queue, so every tap is
        // paired with exactly one read.
        return shadowOf(favourites).getNextStartedActivity();
    }

    private MNLDEV_Descriptions openDetailOfFirstRow() {
        return Robolectric.buildActivity(MNLDEV_Descriptions.class, tapRow(0)).setup().get();
    }

    @Test
    public void favouritesListMarkedEntriesLastFirstAndOpenDetail() {
        // Files pref2 and pref5 are marked, so there are two rows, listed last first: titles[4]
        // comes first and titles[1] second, matching prefN to titles[N-1].
        assertEquals(2, favourites.adapter.getItemCount());
        TextView firstTitle = favourites.recyclerView.getChildAt(0).findViewById(R.id.textViewName);
        assertEquals(MNLDEV_Favourite_Activity.titles[4], firstTitle.getText().toString());

        Intent detail = tapRow(1);
        assertEquals(MNLDEV_Descriptions.class.getName(), detail.getComponent().getClassName());
        assertEquals(MNLDEV_Favourite_Activity.titles[1], detail.getStringExtra("val1"));
        assertTrue(detail.getStringExtra("vid_no").startsWith("It first opened"));
        // ids1 is the row index and posi the entry id; for the second row both happen to be 1.
        assertEquals(1, detail.getIntExtra("ids1", -1));
        assertEquals(1, detail.getIntExtra("posi", -1));

        favourites.findViewById(R.id.back).performClick();
        assertReturnsToTheOpenHome(shadowOf(favourites).getNextStartedActivity());
        assertTrue(favourites.isFinishing());
    }

    private static void assertReturnsToTheOpenHome(Intent home) {
        assertEquals(MNLDEV_JOStarting.class.getName(), home.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        // Masking allows other flags to be set, but both CLEAR_TOP and SINGLE_TOP must be set.
        assertEquals(flags, home.getFlags() & flags);
    }

    @Test
    public void backReturnsToTheOpenHome() {
        favourites.onBackPressed();
        assertReturnsToTheOpenHome(shadowOf(favourites).getNextStartedActivity());
        assertTrue(favourites.isFinishing());
    }

    @Test
    public void detailUnmarksItsEntryAndReturnsToFavourites() {
        MNLDEV_Descriptions detail = openDetailOfFirstRow();
        TextView title = detail.findViewById(R.id.titleTextView);
        assertEquals(MNLDEV_Favourite_Activity.titles[4], title.getText().toString());

        detail.findViewById(R.id.favo).performClick();
        // The first row is the pref5 entry, so unmarking writes no_fav there. It also drops the
        // static list to one entry before the favourites screen is started again.
        assertEquals("no_fav", context.getSharedPreferences("pref5", 0).getString("fave", ""));
        assertEquals(1, MNLDEV_Favourite_Activity.items.size());
        assertEquals(MNLDEV_Favourite_Activity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());

        MNLDEV_Favourite_Activity reopened = Robolectric.buildActivity(MNLDEV_Favourite_Activity.class).setup().get();
        assertEquals(1, reopened.adapter.getItemCount());
    }

    @Test
    public void detailBackReturnsToFavourites() {
        MNLDEV_Descriptions detail = openDetailOfFirstRow();
        detail.onBackPressed();
        assertEquals(MNLDEV_Favourite_Activity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailTitleUsesTheBoldAssetFont() {
        MNLDEV_Descriptions detail = openDetailOfFirstRow();
        TextView title = detail.findViewById(R.id.titleTextView);
        assertTrue(title instanceof MNLDEV_ShoFontText);
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle() & Typeface.BOLD);
        // A bold style alone would also hold for the default bold face, so ruling that face out
        // shows that a loaded font is in use.
        assertNotEquals(Typeface.DEFAULT_BOLD, title.getTypeface());
    }
}
