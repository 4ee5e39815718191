// Stand-in type for DispatchHolder's CoordinatorLayout inset branch: CoordinatorLayout keeps its last
// insets and status-bar flag private, so the branch casts to this layout, which holds them.
package insetviews;

import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import viewcompat.WindowInsetsCompat;

public class InsetsCoordinatorLayout extends CoordinatorLayout {
    public WindowInsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public InsetsCoordinatorLayout(Context context) {
        super(context);
    }
}
