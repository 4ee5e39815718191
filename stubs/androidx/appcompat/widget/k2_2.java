// Stand-in for appcompat's minified menu-item hover listener (R8 name k2_2): hover enters an item
// (m) and leaves a menu (l); pangle/ads/PangleAdListener implements it for a cascading menu.
package androidx.appcompat.widget;

import android.view.MenuItem;

import menu.MenuItemModel;
import menu.MenuModel;

public interface k2_2 {
    void m(MenuModel menu, MenuItemModel item);

    void l(MenuModel menu, MenuItem item);
}
