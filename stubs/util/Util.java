// Stand-in for Glide's Util (Glide is not served here) under the name app/image/BitmapResource.java
// uses: the byte size of a bitmap.
package util;

import android.graphics.Bitmap;

public final class Util {
    private Util() {
    }

    public static int getBitmapByteSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
