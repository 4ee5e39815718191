// Stand-in for Glide's asset-URI model loader under its minified name (Glide is not served here;
// app/flow/TaggedCallback.kt).
package a7;

import android.content.res.AssetManager;

public final class b_2 implements s_2 {
    public b_2(int kind, AssetManager assets, t_2 factory) {
    }
}
