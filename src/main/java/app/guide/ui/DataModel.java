/*
 * Immutable record of one guide row: title and version text for the row's two text views, an image
 * resource id, and an id.
 */
package app.guide.ui;

/**
 * One row of the guide list.
 */
public class DataModel {
    public final String title;
    public final String version;
    public final int image;
    public final int id;

    public DataModel(String title, String version, int image, int id) {
        this.title = title;
        this.version = version;
        this.image = image;
        this.id = id;
    }
}
