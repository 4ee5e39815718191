/*
 * A plain holder of a movie's details: the constructor copies its seven strings into public fields
 * as given, nothing is parsed or checked, and callers may change fields later.
 */
package model;

/**
 * The info part of a movie's get_vod_info answer.
 */
public class ChannelHolder {

    public String tmdbId;
    public String name;
    public String image;
    public String trailer;
    public String cast;
    public String plot;
    public String rating;

    public ChannelHolder(String tmdbId, String name, String image, String trailer, String cast, String plot,
                         String rating) {
        this.tmdbId = tmdbId;
        this.name = name;
        this.image = image;
        this.trailer = trailer;
        this.cast = cast;
        this.plot = plot;
        this.rating = rating;
    }
}
