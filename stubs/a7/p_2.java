// Stand-in for Glide's model cache under its minified name (Glide is not served here;
// app/flow/TaggedCallback.kt): built with its size.
package a7;

public final class p_2 {
    public p_2(long size) {
    }
}
