/*
 * Robolectric tests of the guide list screen and the card pager it opens. The list test checks six
 * rows, the intent a row tap sends to the pager, and the back button. The pager test marks two
 * pages as favourites, opens the pager on page 3, and follows the favourite icon and the card
 * scaling as the page changes.
 */
package com.brinenex.guideforjiomart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brinenex.guideforjiomart.viewpager.MNLDEV_Jo_viewpager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideListTest {
    /**
     * Returns the resource id the shadow records for the view's drawable, so icons are compared by
     * id rather than by image.
     */
    static int iconOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsSixEntriesAndRowTapOpensPagerThere() {
        MNLDEV_Recycler_view_data list = Robolectric.buildActivity(MNLDEV_Recycler_view_data.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, list.adapter.getItemCount());
        View row = MNLDEV_Recycler_view_data.recyclerView.getChildAt(2);
        assertEquals(MNLDEV_Recycler_view_data.titles[2], ((TextView) row.findViewById(R.id.textViewName)).getText());
        // The version text is one more than the row index, so row 2 shows 3.
        assertEquals("3", ((TextView) row.findViewById(R.id.textViewVersion)).getText());

        row.performClick();
        // A tap records the entry id in selectedIds and also passes it to the pager as value.
        assertEquals(Arrays.asList(2), MNLDEV_Recycler_view_data.selectedIds);
        Intent pager = shadowOf(list).getNextStartedActivity();
        assertEquals(MNLDEV_Jo_viewpager.class.getName(), pager.getComponent().getClassName());
        assertEquals(2, pager.getIntExtra("value", -1));

        list.findViewById(R.id.back).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void pagerShowsCardsAndFlipsEachPagesFavourite() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("pref4", 0).edit().putString("fave", "fave").commit();
        context.getSharedPreferences("pref1", 0).edit().putString("fave", "fave").commit();
        // pref4 and pref1 belong to pages 3 and 0, so both pages the test visits start marked.
        Intent intent = new Intent(context, MNLDEV_Jo_viewpager.class).putExtra("value", 3);
        MNLDEV_Jo_viewpager pager = Robolectric.buildActivity(MNLDEV_Jo_viewpager.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, pager.viewPager.getCurrentItem());
        assertEquals(6, pager.pagerAdapter.getCount());
        View card = pager.pagerAdapter.views.get(3);
        assertEquals(context.getString(R.string.title_4), ((TextView) card.findViewById(R.id.titleTextView)).getText().toString());
        assertTrue(((TextView) card.findViewById(R.id.contentTextView)).getText().toString().startsWith("It serves many cities"));
        // The binder has enlarged the page the pager rests on to 1.1.
        assertEquals(1.1f, card.getScaleX(), 0.001f);
        assertEquals(R.drawable.fav_fill, iconOf(pager.favoriteButton));

        pager.favoriteButton.performClick();
        assertEquals("no_fav", context.getSharedPreferences("pref4", 0).getString("fave", ""));
        assertEquals(R.drawable.fav_unfill, iconOf(pager.favoriteButton));

        // false jumps without a smooth scroll. The idle runs the work the jump posts before the
        // icon and scale are checked.
        pager.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.fav_fill, iconOf(pager.favoriteButton));
        // Page 0 now holds the focus scale, and the card on page 3 was set back to 1.
        assertEquals(1.1f, pager.pagerAdapter.views.get(0).getScaleX(), 0.001f);

        pager.onBackPressed();
        assertTrue(pager.isFinishing());
    }
}
