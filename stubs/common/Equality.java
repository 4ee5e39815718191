// Stand-in for a minified DivKit helper (DivKit is not served here) that app/media/util/TimelineUtil.java
// calls: null-safe equality of values and of binding.Source expressions (two resolved sources are
// equal when their values are), equality of binding.Mode kinds, and whether a source is resolved.
package common;

import binding.Mode;
import binding.Source;

public final class Equality {
    public static boolean equal(Object first, Object second) {
        if (first instanceof Source.Resolved && second instanceof Source.Resolved) {
            return equal(((Source.Resolved) first).value, ((Source.Resolved) second).value);
        }
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equalMode(Mode first, Mode second) {
        return first == null ? second == null : second != null && first.getClass() == second.getClass();
    }

    public static boolean isResolved(Source source) {
        return source instanceof Source.Resolved;
    }
}
