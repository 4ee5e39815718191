package model;

/**
 * An account the panel assigns to this device (get_device_user: user_type, user_name,
 * user_password, dns_base).
 */
public class SignInDevice {

    public String type;
    public String username;
    public String password;
    public String url;

    public SignInDevice(String type, String username, String password, String url) {
        this.type = type;
        this.username = username;
        this.password = password;
        this.url = url;
    }
}
