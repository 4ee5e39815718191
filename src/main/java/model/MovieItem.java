/*
 * Holds a movie as five unchecked public strings; rating stays text.
 */
package model;

/**
 * A movie (get_vod_streams, fav_movie and recent_movie rows).
 */
public class MovieItem {

    public String name;
    public String streamId;
    public String icon;
    public String rating;
    public String categoryId;

    /**
     * Every parameter is String, so swapping two arguments still compiles.
     */
    public MovieItem(String name, String streamId, String icon, String rating, String categoryId) {
        this.name = name;
        this.streamId = streamId;
        this.icon = icon;
        this.rating = rating;
        this.categoryId = categoryId;
    }
}
