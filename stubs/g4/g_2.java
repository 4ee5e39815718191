// Stand-in for Media3 UI's PlayerControlView.TrackSelectionAdapter under its minified name, with
// the control view it belongs to (m).
package g4;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g_2 extends RecyclerView.Adapter {
    public p_2 m;
}
