// Stand-in for the private state of Media3 UI's TrackSelectionView (Media3 keeps it private), read by
// the view's own track-row click handler (DispatchClickListener kind 7): the overrides (i), the
// "disable" and "default" rows (d, f), isDisabled (n), allowMultipleOverrides (k),
// allowAdaptiveSelections (j), the track groups (h) and updateViewStates (a).
package app.player.ui;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackSelectionState {
    public final Map<p1.n0_2, p1.o0_2> i = new HashMap<>();
    public final List<Object> h = new ArrayList<>();
    public View d, f;
    public boolean n, k, j;

    public void a() {
    }
}
