package model;

import java.util.ArrayList;

/**
 * One row of a home tab. type is "data" for a category row (filled with its channels, movies or
 * series), "slider" for the banner row and "ads" for the ad row.
 */
public class CategoryItem2 {

    public String id;
    public String name;
    public String type;
    public ArrayList channels = new ArrayList();
    public ArrayList movies = new ArrayList();
    public ArrayList series = new ArrayList();

    public CategoryItem2(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }
}
