// Stand-in for a minified number helper (unknown library; kotlin.math.roundToInt).
package ar;

public final class NumberUtils {
    private NumberUtils() {}

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        return Math.round(value);
    }
}
