package model;

/**
 * The movie_data part of a movie's get_vod_info answer: what playing or downloading the stream
 * needs ({server}movie/{user}/{pass}/{streamId}.{containerExtension}).
 */
public class OpenActivityRunnable {

    public String streamId;
    public String name;
    public String containerExtension;

    public OpenActivityRunnable(String streamId, String name, String containerExtension) {
        this.streamId = streamId;
        this.name = name;
        this.containerExtension = containerExtension;
    }
}
