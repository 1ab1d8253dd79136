/*
 * Alpha falls linearly from 1 at the centre to 0.5 one page off, then stays there: position 0.5
 * gives 0.75, and position -2 gives 0.5.
 */
package app.guide.ui.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Fades a page as it moves off the middle, down to half its alpha one page away.
 */
public class CardPageTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1 - Math.min(1, Math.abs(position)) / 2);
    }
}
