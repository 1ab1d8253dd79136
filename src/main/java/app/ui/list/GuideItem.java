/*
 * Immutable record of one favourite entry. The favourites adapter reads it to fill a row and to
 * fill the detail screen's extras.
 */
package app.ui.list;

/**
 * One favourite entry: its title, its text and image, and its id (0..5).
 */
public class GuideItem {
    public final String title;
    public final String text;
    public final int image;
    public final int id;

    public GuideItem(String title, String text, int image, int id) {
        this.title = title;
        this.text = text;
        this.image = image;
        this.id = id;
    }
}
