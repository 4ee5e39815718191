/*
 * Holds a series as five unchecked public strings, set once here.
 */
package model;

/**
 * A series (get_series, fav_series and recent_series rows).
 */
public class SeriesItem {

    public String name;
    public String seriesId;
    public String cover;
    public String rating;
    public String categoryId;

    /**
     * The second argument is the series id; all five are String, so an order mix-up still
     * compiles.
     */
    public SeriesItem(String name, String seriesId, String cover, String rating, String categoryId) {
        this.name = name;
        this.seriesId = seriesId;
        this.cover = cover;
        this.rating = rating;
        this.categoryId = categoryId;
    }
}
