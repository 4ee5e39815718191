// Stand-in for AndroidX core's AccessibilityViewCommand under its minified name (app/flow/TaggedCallback.kt).
package s0;

import android.view.View;

public interface t_2 {
    boolean i(View view);
}
