// Stand-in for a Glide model loader under its minified name (Glide is not served here;
// app/flow/TaggedCallback.kt).
package a7;

public final class c_2 implements s_2 {
    public c_2(d0_2 helper, int kind) {
    }
}
