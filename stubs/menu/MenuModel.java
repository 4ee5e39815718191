// Stand-in for appcompat's menu model (MenuBuilder, invented name), only passed around as a token.
package menu;

public class MenuModel {
}
