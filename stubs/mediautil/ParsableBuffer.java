// Stand-in for Media3's ParsableByteArray under the invented name a merged Matroska element
// branch uses: its bytes, a position and big-endian unsigned ints.
package mediautil;

public final class ParsableBuffer {
    public byte[] data;
    public int position;

    public ParsableBuffer(int length) {
        data = new byte[length];
    }

    public void reset(int length) {
        if (data.length < length) {
            data = new byte[length];
        }
        position = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public long readUnsignedInt() {
        long value = (data[position] & 0xFFL) << 24 | (data[position + 1] & 0xFFL) << 16
                | (data[position + 2] & 0xFFL) << 8 | (data[position + 3] & 0xFFL);
        position += 4;
        return value;
    }
}
