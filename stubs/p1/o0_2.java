// Stand-in for Media3's TrackSelectionOverride under its minified name: a track group and the
// indices of its selected tracks (b), as a merged TrackSelectionView click branch builds them.
package p1;

import java.util.List;

public final class o0_2 {
    public final n0_2 a;
    public final List<Integer> b;

    public o0_2(n0_2 group, List<Integer> trackIndices) {
        this.a = group;
        this.b = trackIndices;
    }
}
