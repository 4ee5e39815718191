package model;

/**
 * A season of a series (get_series_info). seasonNumber "0" marks the entry that lists no season.
 */
public class Season {

    public String seasonNumber;
    public String name;

    public Season(String seasonNumber, String name) {
        this.seasonNumber = seasonNumber;
        this.name = name;
    }
}
