// Stand-in for CoordinatorLayout's LayoutParams under an invented name: the child's behavior, which
// may apply the window insets that the layout dispatches to it.
package coordinatorparams;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewcompat.WindowInsetsCompat;

public class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams {
    public Behavior behavior;

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }

    public static class Behavior {
        public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout parent, View child, WindowInsetsCompat insets) {
            return insets;
        }
    }
}
