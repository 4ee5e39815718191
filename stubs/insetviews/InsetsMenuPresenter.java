// Stand-in type for Material's NavigationMenuPresenter as DispatchHolder's inset branch reads it
// (the real one keeps paddingTopDefault and menuView private): header, menu and top padding.
package insetviews;

import android.widget.LinearLayout;

import com.google.android.material.internal.NavigationMenuView;

public class InsetsMenuPresenter {
    public int paddingTopDefault;
    public LinearLayout headerLayout;
    public boolean isBehindStatusBar;
    public NavigationMenuView menuView;
}
