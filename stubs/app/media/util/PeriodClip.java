// Stand-in for Media3's CuesWithTiming (cues with a start and a duration), under the invented name
// TimelineUtil builds and CallbackAdapter reads: first is the start, second the duration (us).
package app.media.util;

import java.util.List;

public final class PeriodClip {

    public final List items;
    public final long first;
    public final long second;

    public PeriodClip(List items, long startUs, long durationUs) {
        this.items = items;
        this.first = startUs;
        this.second = durationUs;
    }
}
