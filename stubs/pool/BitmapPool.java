// Stand-in for a Glide internal (com.bumptech.glide; Glide is not served here) under the minified name used by app/image/*.
package pool;

import android.graphics.Bitmap;

public interface BitmapPool {
    void put(Bitmap bitmap);
}
