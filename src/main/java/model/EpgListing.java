package model;

/**
 * One programme of a live channel's guide. title is Base64 text; start and stop are timestamps.
 */
public class EpgListing {

    public String title;
    public String start;
    public String stop;

    public EpgListing(String title, String start, String stop) {
        this.title = title;
        this.start = start;
        this.stop = stop;
    }
}
