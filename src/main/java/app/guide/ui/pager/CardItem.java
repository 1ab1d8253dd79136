/*
 * Immutable card data read by the card pager adapter. The title goes to setText as a string
 * resource id, and the image goes through Glide.
 */
package app.guide.ui.pager;

/**
 * One card of the pager: a title string resource, its text and an image resource.
 */
public class CardItem {
    public final int titleRes;
    public final String text;
    public final int imageRes;

    public CardItem(int titleRes, String text, int imageRes) {
        this.titleRes = titleRes;
        this.text = text;
        this.imageRes = imageRes;
    }
}
