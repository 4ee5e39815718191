// Stand-in for R8's enum-unboxing helpers under an invented name (app/dispatch3/MultiTypeHolder.kt):
// the unboxed values (ordinal + 1) of an enum of n constants, and the ordinal of one.
package enums;

public final class EnumValues {
    private EnumValues() {}

    public static int[] ordinals(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }
}
