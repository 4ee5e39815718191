// Stand-in for appcompat's menu item (MenuItemImpl, invented name), only passed around.
package menu;

public class MenuItemModel {
}
