// Stand-in for an R8 enum-unboxing helper under an invented name (no library class): unboxed value (ordinal + 1) to ordinal.
package enums;

public final class EnumIndex {
    private EnumIndex() {}

    public static int ordinal(int value) {
        return value - 1;
    }
}
