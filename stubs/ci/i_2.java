// Stand-in for the IAB TCF decoder's FieldDefs under its minified name (the decoder is not served here):
// a(reader) is a field's length, b(reader) its offset.
package ci;

public class i_2 {
    public static final i_2 CORE_NUM_PUB_RESTRICTION = new i_2(0, 12);
    public static final i_2 PURPOSE_ID = new i_2(0, 6);
    public static final i_2 RESTRICTION_TYPE = new i_2(0, 2);

    private final int offset;
    private final int length;

    public i_2(int offset, int length) {
        this.offset = offset;
        this.length = length;
    }

    public int a(a_2 reader) {
        return length;
    }

    public int b(a_2 reader) {
        return offset;
    }
}
