package model;

/**
 * A live channel (get_live_streams, fav_live and recent_live rows).
 */
public class LiveChannel {

    public String name;
    public String streamId;
    public String streamIcon;
    public String categoryId;

    public LiveChannel(String name, String streamId, String streamIcon, String categoryId) {
        this.name = name;
        this.streamId = streamId;
        this.streamIcon = streamIcon;
        this.categoryId = categoryId;
    }
}
