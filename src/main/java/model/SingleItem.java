package model;

/**
 * A saved single stream link (single rows).
 */
public class SingleItem {

    public String id;
    public String anyName;
    public String singleUrl;

    public SingleItem(String id, String anyName, String singleUrl) {
        this.id = id;
        this.anyName = anyName;
        this.singleUrl = singleUrl;
    }
}
