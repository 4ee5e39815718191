// Stand-in for the IAB TCF decoder's range-entry length helper under a minified name (the decoder is not served
// here): the bits one range entry at offset takes (a 12-bit count of single or ranged 16-bit vendor ids).
package ar;

public final class l_2 {
    private l_2() {}

    public static int m(ci.a_2 reader, int offset) {
        int count = reader.d(offset);
        int length = 12;
        for (int i = 0; i < count; i++) {
            boolean range = reader.bits(offset + length, 1) == 1;
            length += range ? 33 : 17;
        }
        return length;
    }
}
