/*
 * A plain record of one episode: the constructor stores eight strings in public fields as given,
 * with no parsing or checks, so season and duration stay text.
 */
package model;

/**
 * An episode of a series (get_series_info). The stream is served as {server}series/{user}/{pass}/{id}.{extension}.
 */
public class Episode {

    public String id;
    public String title;
    public String season;
    public String extension;
    public String imageUrl;
    public String rating;
    public String duration;
    public String plot;

    /**
     * Arguments follow the field order; since all are String, a swapped pair still compiles and
     * silently lands in the wrong field.
     */
    public Episode(String id, String title, String season, String extension, String imageUrl, String rating,
                   String duration, String plot) {
        this.id = id;
        this.title = title;
        this.season = season;
        this.extension = extension;
        this.imageUrl = imageUrl;
        this.rating = rating;
        this.duration = duration;
        this.plot = plot;
    }
}
