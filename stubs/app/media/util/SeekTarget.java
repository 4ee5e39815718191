// Stand-in for Media3's SubtitleParser.OutputOptions (where output starts, and whether the cues
// before it follow), under the invented name TimelineUtil reads.
package app.media.util;

public final class SeekTarget {

    public final long startUs;
    public final boolean includeEarlier;

    public SeekTarget(long startUs, boolean includeEarlier) {
        this.startUs = startUs;
        this.includeEarlier = includeEarlier;
    }
}
