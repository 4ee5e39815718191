// Stand-in for a Glide internal (DrawableToBitmapConverter; Glide is not served here) used by
// app/image/ResourceLoaderWrapper.java.
package app.image;

import android.graphics.drawable.Drawable;
import pool.BitmapPool;
import resource.Resource;

public final class DrawableConverter {
    private DrawableConverter() {}

    /** The stand-in converts nothing: no resource, as for a drawable it can't draw. */
    public static Resource convert(BitmapPool pool, Drawable drawable, int width, int height) {
        return null;
    }
}
