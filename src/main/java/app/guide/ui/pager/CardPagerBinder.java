/*
 * Scales the card a pager has come to rest on to 1.1 times its size and returns the card enlarged
 * before it to normal size. The focused card sits in a static field, so all binders share it until
 * reset() clears it. A card is enlarged only once the adapter has made its view.
 */
package app.guide.ui.pager;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Ties itself to a pager and enlarges the card that the pager settles on, shrinking the one
 * enlarged before. The pager's listener list is all that keeps a binder.
 */
public class CardPagerBinder extends ViewPager.SimpleOnPageChangeListener {
    private static final float FOCUSED_SCALE = 1.1f;

    /** The card enlarged last, kept across screens until reset() drops it. */
    private static View focusedCard;

    private final Cards cards;

    /** What the binder reads of an adapter: how many cards it has and the view of each made one. */
    public interface Cards {
        int getCount();

        View getCardViewAt(int position);
    }

    public CardPagerBinder(ViewPager viewPager, Cards cards) {
        this.cards = cards;
        viewPager.addOnPageChangeListener(this);
    }

    public static void reset() {
        focusedCard = null;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A zero offset means the pager rests exactly on position. During a drag the offset lies
        // between 0 and 1, and nothing changes.
        if (positionOffset != 0 || position >= this.cards.getCount()) {
            return;
        }
        View card = this.cards.getCardViewAt(position);
        // If the page is not made yet, the earlier card stays enlarged.
        if (card == null || card == focusedCard) {
            return;
        }
        if (focusedCard != null) {
            focusedCard.setScaleX(1);
            focusedCard.setScaleY(1);
        }
        card.setScaleX(FOCUSED_SCALE);
        card.setScaleY(FOCUSED_SCALE);
        focusedCard = card;
    }
}
