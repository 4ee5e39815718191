package model;

/**
 * A saved single stream link (single rows).
 */
public class SingleItem {

    public String id;
    public String anyName;
    public String url;

    public SingleItem(String id, String anyName, String url) {
        this.id = id;
        this.anyName = anyName;
        this.url = url;
    }
}
