// Stand-in for Media3 UI's TrackSelectionView.TrackInfo under its minified name: the tag of a
// track row, holding its group (a) and track index (b).
package g4;

import p1.s0_2;

public final class k0_2 {
    public s0_2 a;
    public int b;
}
