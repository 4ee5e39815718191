// Stand-in for Kotlin stdlib's Intrinsics.areEqual and DivKit's expression comparisons under an invented
// name (app/media/util/TimelineUtil.java; DivKit is not served here): equal values, equal modes, a
// resolved source.
package common;

import java.util.Objects;

public final class Equality {
    private Equality() {}

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equalMode(binding.Mode first, binding.Mode second) {
        return Objects.equals(first, second);
    }

    public static boolean isResolved(binding.Source source) {
        return source instanceof binding.Source.Resolved;
    }
}
