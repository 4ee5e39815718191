// Stand-in for a Glide internal (com.bumptech.glide; Glide is not served here) under the minified name used by app/image/*.
package resource;

public interface Resource {
    Class getResourceClass();
    Object get();
    int getSize();
    void recycle();
}
