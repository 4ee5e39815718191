// Stand-in for Kotlin stdlib's Duration (an inline class over a long) under an invented name: here
// a duration is a saturating count of nanoseconds, INFINITE and NEG_INFINITE its ends.
package duration;

public final class Duration {
    public static final int INITIALIZER = 0;
    public static final long INFINITE = Long.MAX_VALUE;
    public static final long NEG_INFINITE = -Long.MAX_VALUE;

    public static long plus(long first, long second) {
        long sum = first + second;
        if (((first ^ sum) & (second ^ sum)) < 0) {
            return first < 0 ? NEG_INFINITE : INFINITE;
        }
        return Math.max(NEG_INFINITE, sum);
    }

    public static long negate(long duration) {
        return -duration;
    }
}
