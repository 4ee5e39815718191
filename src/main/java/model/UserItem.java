package model;

/**
 * A saved account (users rows). type is "xui", "stream" or "playlist".
 */
public class UserItem {

    public String id;
    public String anyName;
    public String userName;
    public String userPass;
    public String url;
    public String type;

    public UserItem(String id, String anyName, String userName, String userPass, String url, String type) {
        this.id = id;
        this.anyName = anyName;
        this.userName = userName;
        this.userPass = userPass;
        this.url = url;
        this.type = type;
    }
}
