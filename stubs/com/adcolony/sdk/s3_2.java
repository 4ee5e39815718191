// Stand-in for a minified stream class filed under AdColony's package (the SDK is not served here):
// reads the remaining bytes of a ByteBuffer.
package com.adcolony.sdk;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class s3_2 extends InputStream {
    private final ByteBuffer buffer;

    public s3_2(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public int read() {
        return buffer.hasRemaining() ? buffer.get() & 0xFF : -1;
    }

    @Override
    public int read(byte[] bytes, int offset, int length) {
        if (!buffer.hasRemaining()) {
            return -1;
        }
        int count = Math.min(length, buffer.remaining());
        buffer.get(bytes, offset, count);
        return count;
    }

    @Override
    public int available() {
        return buffer.remaining();
    }
}
