// Stand-in for a Glide internal (com.bumptech.glide; Glide is not served here) under the minified name used by app/image/*.
package resource;

public interface Initializable {
    void initialize();
}
