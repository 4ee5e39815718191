// Stand-in for Glide's ModelLoaderFactory under its minified name (Glide is not served here;
// app/flow/TaggedCallback.kt): e0 builds a model loader.
package a7;

public interface a_2 {
    s_2 e0(z_2 factory);
}
