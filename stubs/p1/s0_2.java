// Stand-in for Media3's Tracks.Group under its minified name: its track group (b) and whether it
// supports adaptive selection (c), as a merged TrackSelectionView click branch reads them.
package p1;

public final class s0_2 {
    public n0_2 b;
    public boolean c;
}
