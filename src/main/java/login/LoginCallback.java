package login;

/**
 * Receives a provider login (ApiTask): onStart before the request, then the account and server
 * info of the answer. status is "1" when the account was accepted.
 */
public interface LoginCallback {

    void onStart();

    void onLoginResult(String status, String username, String password, String message, int auth,
                       String accountStatus, String expDate, String isTrial, String activeConnections,
                       String createdAt, String maxConnections, String allowedOutputFormats, boolean xuiEnabled,
                       String version, int revision, String serverUrl, String port, String httpsPort,
                       String serverProtocol, String rtmpPort, int timestampNow, String timeNow, String timezone);
}
