// Stand-in for Media3's TrackOutput under the invented name a merged closed-caption reader keeps.
package extract;

public interface TrackSink {
}
