// Stand-in for a Glide model-loader helper under its minified name (Glide is not served here;
// app/flow/TaggedCallback.kt): built with a kind number, handed to the c_2 loader.
package a7;

public final class d0_2 {
    public d0_2(int kind) {
    }
}
