// Stand-in for Kotlin stdlib's DurationKt.toDuration under an invented name (see duration.Duration).
package timing;

import duration.Duration;
import duration.TimeUnit;

public final class Durations {
    public static long toDuration(long value, TimeUnit unit) {
        long max = Long.MAX_VALUE / unit.nanosPerUnit();
        return value > max ? Duration.INFINITE : value < -max ? Duration.NEG_INFINITE : value * unit.nanosPerUnit();
    }
}
