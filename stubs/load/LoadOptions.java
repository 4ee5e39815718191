// Stand-in for a Glide internal (com.bumptech.glide; Glide is not served here) under the minified name (Options) used by app/image/*.
package load;

public final class LoadOptions {
}
