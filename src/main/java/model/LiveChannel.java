/*
 * Holds a live channel as four unchecked public strings.
 */
package model;

/**
 * A live channel (get_live_streams, fav_live and recent_live rows).
 */
public class LiveChannel {

    public String name;
    public String streamId;
    public String imageUrl;
    public String categoryId;

    /**
     * All four parameters are String, so a swapped argument order compiles and goes unnoticed.
     */
    public LiveChannel(String name, String streamId, String imageUrl, String categoryId) {
        this.name = name;
        this.streamId = streamId;
        this.imageUrl = imageUrl;
        this.categoryId = categoryId;
    }
}
