package model;

/**
 * A cast member from TMDB (id, name, profile_path).
 */
public class CastItem {

    public String id;
    public String name;
    public String profilePath;

    public CastItem(String id, String name, String profilePath) {
        this.id = id;
        this.name = name;
        this.profilePath = profilePath;
    }
}
