// Stand-in for Glide's MultiModelLoaderFactory under its minified name (Glide is not served here;
// app/flow/TaggedCallback.kt): only passed to model loader factories.
package a7;

public final class z_2 {
}
