// Stand-in type for the private state of Media3 UI's TrackSelectionView (the real class keeps it
// private), for the merged track-row click branch (DispatchClickListener 7) that only the view
// itself would run: disable (d) and default (f) rows, track groups (h), overrides (i), whether
// adaptive (j) and multiple (k) overrides are allowed, whether the renderer is disabled (n), and
// a() to refresh the rows.
package g4;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import p1.n0_2;
import p1.o0_2;

public class TrackSelectionState {
    public View d;
    public View f;
    public final List h = new ArrayList();
    public final Map<n0_2, o0_2> i = new HashMap<>();
    public boolean j;
    public boolean k;
    public boolean n;

    public void a() {
    }
}
