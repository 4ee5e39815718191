// Stand-in for Glide's ImageReader (the stream and file-descriptor readers the Downsampler decodes
// from; Glide is not served here) under the invented name that app/image/* uses. It keeps nothing,
// as the Downsampler stand-in decodes nothing.
package source;

import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import java.util.List;

import pool.ArrayPool;

public final class ImageSource {
    public ImageSource(InputStream stream, List<Object> parsers, ArrayPool arrayPool) {
    }

    public ImageSource(ParcelFileDescriptor descriptor, List<Object> parsers, ArrayPool arrayPool) {
    }
}
