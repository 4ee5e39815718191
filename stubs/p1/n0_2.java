// Stand-in for Media3's TrackGroup under its minified name, as a key of the track overrides that
// a merged TrackSelectionView click branch (only Media3's UI would call it) keeps.
package p1;

public final class n0_2 {
}
