// Stand-in for Glide's asset path fetcher under its minified name (Glide is not served here).
package u6;

import android.content.res.AssetManager;

public class j implements e_2 {
    public final AssetManager assets;
    public final String path;

    public j(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
    }
}
