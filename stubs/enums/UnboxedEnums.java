// Stand-in for an R8 enum-unboxing helper under an invented name (androidx/media3/session/legacy/ViewUtils.kt):
// unboxed value (ordinal + 1) to ordinal.
package enums;

public final class UnboxedEnums {
    private UnboxedEnums() {}

    public static int ordinal(int value) {
        return value - 1;
    }
}
