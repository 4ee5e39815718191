// Stand-in type for DispatchHolder's NavigationView inset branch (kind 0): Material's NavigationView
// keeps its menu presenter private, so the branch casts to this view, whose presenter it can reach.
package insetviews;

import android.content.Context;

import com.google.android.material.internal.ScrimInsetsFrameLayout;

public class InsetsNavigationView extends ScrimInsetsFrameLayout {
    public InsetsMenuPresenter presenter;

    public InsetsNavigationView(Context context) {
        super(context);
    }
}
