// Stand-in for the IAB TCF decoder's BitReader under its minified name (the decoder is not served here):
// the bits of a base64url consent string; d(offset) reads the 12-bit count at offset.
package ci;

public class a_2 {
    private final byte[] bytes;

    public a_2(String base64) {
        this.bytes = java.util.Base64.getUrlDecoder().decode(base64);
    }

    public int bits(int offset, int length) {
        int value = 0;
        for (int i = offset; i < offset + length; i++) {
            int bit = i / 8 < bytes.length ? (bytes[i / 8] >> (7 - i % 8)) & 1 : 0;
            value = (value << 1) | bit;
        }
        return value;
    }

    public int d(int offset) {
        return bits(offset, 12);
    }
}
