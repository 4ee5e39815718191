// Stand-in for an R8 enum-unboxing helper under an invented name (no library class): maps an unboxed
// enum value (ordinal + 1) to its ordinal.
package util;

public final class FileNames {
    private FileNames() {}

    public static int ordinal(int value) {
        return value - 1;
    }
}
