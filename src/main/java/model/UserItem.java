package model;

/**
 * A saved account (users rows). userType is "xui", "stream" or "playlist".
 */
public class UserItem {

    public String id;
    public String anyName;
    public String userName;
    public String userPass;
    public String userUrl;
    public String userType;

    public UserItem(String id, String anyName, String userName, String userPass, String userUrl, String userType) {
        this.id = id;
        this.anyName = anyName;
        this.userName = userName;
        this.userPass = userPass;
        this.userUrl = userUrl;
        this.userType = userType;
    }
}
