// Stand-in for Media3's ExtractorOutput under the invented name a merged closed-caption reader asks
// for its tracks.
package extract;

public interface TrackOutputProvider {
    TrackSink track(int id, int type);
}
