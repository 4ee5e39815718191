// Stand-in for an R8 enum-unboxing helper under an invented name (gallery/util/GalleryLayoutUtils.kt):
// unboxed value (ordinal + 1) to ordinal.
package enums;

public final class IntEnums {
    private IntEnums() {}

    public static int ordinal(int value) {
        return value - 1;
    }
}
