// Stand-in for Glide's ModelLoader under its minified name (Glide is not served here;
// app/flow/TaggedCallback.kt).
package a7;

public interface s_2 {
}
