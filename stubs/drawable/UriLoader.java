// Stand-in for a Glide internal (com.bumptech.glide; Glide is not served here) under the minified name (ResourceDrawableDecoder) used by app/image/ResourceLoaderWrapper.java.
package drawable;

import android.net.Uri;
import resource.Resource;

public interface UriLoader {
    Resource load(Uri uri);
}
