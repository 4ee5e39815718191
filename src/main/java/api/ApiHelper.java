package api;

import app.stream.core.StreamHelper;
import network.RequestParams;

/** Request bodies for the IPTV provider. */
public final class ApiHelper {

    private ApiHelper() {
    }

    /** The login form: username and password, no action. */
    public static RequestParams buildRequest(String username, String password) {
        StreamHelper form = new StreamHelper(24);
        form.setMultipartType(RequestParams.FORM);
        form.addFormPart("username", username);
        form.addFormPart("password", password);
        return form.buildMultipartBody();
    }
}
