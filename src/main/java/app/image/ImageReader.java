/*
 * Byte-level reading contract: unsigned byte, unsigned 16-bit value, and skipping.
 */
package app.image;

import java.io.IOException;

public interface ImageReader {
    int readUnsignedShort() throws IOException;
    short readUnsignedByte() throws IOException;
    long skip(long total) throws IOException;
}
