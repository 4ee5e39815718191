package model;

/**
 * One category of the provider (category_id, category_name), as read from the json_*_cat caches.
 */
public class CategoryItem {

    public String id;
    public String name;

    public CategoryItem(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
