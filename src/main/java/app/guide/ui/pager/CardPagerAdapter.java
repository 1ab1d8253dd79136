/*
 * Builds the pager's pages from a list of card items. Each page inflates the card layout, fills
 * its title, text and image, and is recorded in views so the focus binder can scale it. Each page
 * is keyed by its own view, and views holds that view only while the pager keeps the page.
 */
package app.guide.ui.pager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.brinenex.guideforjiomart.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes one card view a page. views and cardItems stay the same length: views holds the card
 * of each page while it is made, and null otherwise.
 */
public class CardPagerAdapter extends PagerAdapter implements CardPagerBinder.Cards {
    /**
     * Needs one slot per card, added by whatever fills cardItems. set() below requires the slot to
     * exist and throws for a position past the end.
     */
    public final List<View> views = new ArrayList<>();
    public final List<CardItem> cardItems = new ArrayList<>();
    private final Context context;

    public CardPagerAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.cardItems.size();
    }

    @Override
    public View getCardViewAt(int position) {
        return this.views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the card view itself as the key, so identity comparison matches
        // a page to its view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View card = LayoutInflater.from(container.getContext()).inflate(R.layout.mnldev_card, container, false);
        CardItem item = this.cardItems.get(position);
        ((TextView) card.findViewById(R.id.titleTextView)).setText(item.titleRes);
        ((TextView) card.findViewById(R.id.contentTextView)).setText(item.text);
        Glide.with(this.context).load(item.imageRes).into((ImageView) card.findViewById(R.id.images));
        container.addView(card);
        this.views.set(position, card);
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        this.views.set(position, null);
    }
}
