/*
 * Serves cards held as fragments to a FragmentPagerAdapter and to the focus binder. While its list
 * is empty, getCount is 0, so the pager asks for no page.
 */
package app.guide.ui.pager;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment pager adapter for cards kept as fragments. The card pager screen gives it none, so
 * the base elevation it passes has no card to raise and is not kept.
 */
public class FragmentCardAdapter extends FragmentPagerAdapter implements CardPagerBinder.Cards {
    private final List<Fragment> fragments = new ArrayList<>();

    public FragmentCardAdapter(FragmentManager fragmentManager, float baseElevation) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public View getCardViewAt(int position) {
        // A fragment's getView() is null until its view is created and after the view is
        // destroyed. The binder then leaves the scale alone.
        return this.fragments.get(position).getView();
    }
}
