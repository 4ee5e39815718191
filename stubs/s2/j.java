// Stand-in for Media3's TrackSelectionParameters under its minified name, as the merged track
// menu clicks (ClickDispatcher 14 and 16; only Media3's PlayerControlView would run them) pass it.
package s2;

import java.util.HashMap;
import java.util.Map;

public class j {
    public final Map<Integer, Boolean> disabledTrackTypes = new HashMap<>();
}
