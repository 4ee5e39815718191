// Stand-in for a Glide internal (com.bumptech.glide; Glide is not served here) under the minified name (MarkEnforcingInputStream) used by app/image/ResourceLoaderWrapper.java.
package util;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class ExceptionPassingStream extends FilterInputStream {
    public ExceptionPassingStream(InputStream in) {
        super(in);
    }
}
