// Stand-in for the IAB TCF decoder's BitReader under its minified name (the decoder is not served here):
// the bits of a decoded consent segment; d(offset) reads the 12-bit count at offset, i(field) a 6-bit field as a byte.
package ci;

public class a_2 {
    private final byte[] bytes;

    public a_2(byte[] bytes) {
        this.bytes = bytes;
    }

    public int bits(int offset, int length) {
        return (int) bitsLong(offset, length);
    }

    public long bitsLong(int offset, int length) {
        long value = 0;
        for (int i = offset; i < offset + length; i++) {
            int bit = i / 8 < bytes.length ? (bytes[i / 8] >> (7 - i % 8)) & 1 : 0;
            value = (value << 1) | bit;
        }
        return value;
    }

    public byte i(i_2 field) {
        return (byte) bits(field.b(this), field.a(this));
    }

    public int d(int offset) {
        return bits(offset, 12);
    }
}
