// Stand-in for Material's NavigationMenuPresenter adapter internals (minified name) used by
// app/ui/DispatchClickListener.java: the update-suspended flag and setCheckedItem.
package com.google.android.material.internal;

import androidx.appcompat.view.menu.MenuItemImpl;

public class i_2 {
    public boolean l;
    public MenuItemImpl checkedItem;

    public void e(MenuItemImpl item) {
        checkedItem = item;
    }
}
