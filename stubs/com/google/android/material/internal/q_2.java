// Stand-in for Material's NavigationMenuPresenter internals (minified name) that
// app/ui/DispatchClickListener.java's menu-item branch reads: its menu, its adapter, updateMenuView.
package com.google.android.material.internal;

import androidx.appcompat.view.menu.MenuBuilder;

public class q_2 {
    public MenuBuilder d;
    public i_2 g;

    /** Updates the menu view. */
    public void d() {
    }
}
