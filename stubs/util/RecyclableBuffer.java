// Stand-in for a Glide internal (com.bumptech.glide; Glide is not served here) under the minified name (ExceptionCatchingInputStream) used by app/image/ResourceLoaderWrapper.java.
package util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public final class RecyclableBuffer extends InputStream {
    public static final Queue<RecyclableBuffer> POOL = new ArrayDeque<>();
    public InputStream stream;
    public IOException exception;

    @Override
    public int read() throws IOException {
        try {
            return stream.read();
        } catch (IOException e) {
            exception = e;
            throw e;
        }
    }

    public void release() {
        exception = null;
        stream = null;
        synchronized (POOL) {
            POOL.offer(this);
        }
    }
}
