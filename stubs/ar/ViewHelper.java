// Stand-in for a minified view helper (unknown library, DivKit-like) that app/ui2/AttachStateListener.java
// calls to set or clear the state it keeps for a view.
package ar;

import android.view.View;
import java.util.WeakHashMap;

public final class ViewHelper {
    private static final WeakHashMap<View, Object> STATES = new WeakHashMap<>();

    private ViewHelper() {}

    public static void setState(View view, Object state) {
        if (state == null) STATES.remove(view); else STATES.put(view, state);
    }
}
