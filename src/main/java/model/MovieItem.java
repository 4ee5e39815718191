package model;

/**
 * A movie (get_vod_streams, fav_movie and recent_movie rows).
 */
public class MovieItem {

    public String name;
    public String streamId;
    public String streamIcon;
    public String rating;
    public String categoryId;

    public MovieItem(String name, String streamId, String streamIcon, String rating, String categoryId) {
        this.name = name;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.rating = rating;
        this.categoryId = categoryId;
    }
}
