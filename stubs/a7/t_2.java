// Stand-in for Glide's asset-URI fetcher factory under its minified name (Glide is not served here;
// app/flow/TaggedCallback.kt): j builds the fetcher for an asset path.
package a7;

import android.content.res.AssetManager;

public interface t_2 {
    u6.e_2 j(AssetManager manager, String path);
}
