// Stand-in for CoordinatorLayout's LayoutParams under an invented name: the child's behavior.
package coordinatorparams;

import android.view.ViewGroup;

public class BehaviorLayoutParams extends ViewGroup.MarginLayoutParams {
    public Object behavior;

    public BehaviorLayoutParams(int width, int height) {
        super(width, height);
    }
}
