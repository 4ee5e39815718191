// Stand-in for Glide's local-URI model loader under its minified name (Glide is not served here;
// app/flow/TaggedCallback.kt).
package a7;

public final class h0_2 implements s_2 {
    public h0_2(g0_2 factory) {
    }
}
