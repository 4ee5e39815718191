// Stand-in for Kotlin stdlib's DurationUnit under an invented name (the units
// app/media/util/TimelineUtil.java names).
package duration;

public enum TimeUnit {
    NANOSECONDS(1L),
    MILLISECONDS(1_000_000L);

    private final long nanos;

    TimeUnit(long nanos) {
        this.nanos = nanos;
    }

    public long nanosPerUnit() {
        return nanos;
    }
}
