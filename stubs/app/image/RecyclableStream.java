// Stand-in for a Glide internal (com.bumptech.glide; Glide is not served here) under the minified name (RecyclableBufferedInputStream) used by app/image/ResourceLoaderWrapper.java.
package app.image;

import java.io.BufferedInputStream;
import java.io.InputStream;
import pool.ArrayPool;

public final class RecyclableStream extends BufferedInputStream {
    public RecyclableStream(InputStream in, ArrayPool arrayPool) {
        super(in);
    }

    public void release() {
    }
}
