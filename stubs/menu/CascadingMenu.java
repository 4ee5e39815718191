// Stand-in for appcompat's cascading popup menu (invented name): the handler of its sub-menu hover
// tasks and the entries it shows.
package menu;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingMenu {
    public Handler subMenuHoverHandler;
    public final ArrayList<MenuEntry> showingMenus = new ArrayList<>();
}
