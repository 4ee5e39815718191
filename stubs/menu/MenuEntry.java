// Stand-in for appcompat's cascading-menu entry (invented name): the menu it shows.
package menu;

public class MenuEntry {
    public MenuModel menu;
}
