package model;

import java.io.Serializable;

/**
 * A downloaded or queued movie (download_movie rows). It travels to DownloadService as the "item"
 * extra. url is the poster URL, and after the download the local poster path; videoUrl is
 * the stream URL, and for a finished download the local file; tempName is the file's base name.
 */
public class DownloadItem implements Serializable {

    public String name;
    public String streamId;
    public String url;
    public String videoUrl;
    public String container;
    public String tempName;

    public DownloadItem(String name, String streamId, String url, String videoUrl, String container) {
        this.name = name;
        this.streamId = streamId;
        this.url = url;
        this.videoUrl = videoUrl;
        this.container = container;
    }
}
