// Stand-in for a Glide internal (com.bumptech.glide; Glide is not served here) under the minified name (DataRewinder) used by app/image/ByteBufferReader.java.
package load;

import java.io.IOException;

public interface Rewindable {
    Object rewind() throws IOException;
    void close();
}
