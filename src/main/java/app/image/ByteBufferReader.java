/*
 * Reads unsigned bytes and big-endian 16-bit values from a ByteBuffer, advancing its position. It
 * can also skip ahead, rewind to the start, and hash a Long into a disk cache key. The no-argument
 * form owns an 8-byte buffer, sized for the long the cache-key method writes.
 */
package app.image;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

import key.CacheKey;

import load.Rewindable;

public final class ByteBufferReader implements ImageReader, Rewindable, CacheKey {

    public final ByteBuffer buffer;

    public ByteBufferReader() {
        buffer = ByteBuffer.allocate(Long.BYTES);
    }

    public ByteBufferReader(int type, ByteBuffer buffer) {
        switch (type) {
            case 2:
                // Keeps the buffer's byte order as is
                this.buffer = buffer;
                break;
            default:
                this.buffer = buffer;
                // Only the cache-key write depends on this order; readUnsignedShort assembles its
                // bytes by hand.
                buffer.order(ByteOrder.BIG_ENDIAN);
                break;
        }
    }

    @Override
    public int readUnsignedShort() throws EndOfFileException {
        // Java evaluates the left read first, so bytes 0x12 then 0x34 give 0x1234 (4660).
        return (readUnsignedByte() << 8) | (readUnsignedByte());
    }

    @Override
    public short readUnsignedByte() throws EndOfFileException {
        if (!buffer.hasRemaining()) {
            throw new EndOfFileException();
        }
        return (short) (buffer.get() & 0xFF);
    }

    @Override
    public long skip(long total) {
        // Clamped to the bytes left: with 10 remaining, skip(100) moves 10 and returns 10.
        int toSkip = (int) Math.min(buffer.remaining(), total);
        ((Buffer) buffer).position(buffer.position() + toSkip);
        return toSkip;
    }

    @Override
    public Object rewind() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void close() {
        // Nothing to release
    }

    @Override
    public void updateDiskCacheKey(byte[] bytes, Object object, MessageDigest messageDigest) {
        Long data = (Long) object;
        messageDigest.update(bytes);
        // Locked because the shared buffer's position is reset and its contents overwritten. With
        // the 8-byte buffer, putLong fills the whole backing array.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            messageDigest.update(buffer.putLong(data).array());
        }
    }
}
