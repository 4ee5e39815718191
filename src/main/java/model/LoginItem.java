package model;

/**
 * A sign-in option on the select screen: its label and icon.
 */
public class LoginItem {

    public String title;
    public int logoRes;

    public LoginItem(String title, int logoRes) {
        this.title = title;
        this.logoRes = logoRes;
    }
}
