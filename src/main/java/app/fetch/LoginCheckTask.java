package app.fetch;

import android.content.Context;

import api.ApiHelper;
import app.stream.core.StreamHelper;
import login.LoginCallback;

/** Auto-login on start: logs in again with the saved account at the saved server. */
public final class LoginCheckTask extends ApiTask {

    public LoginCheckTask(Context context, LoginCallback callback) {
        this(new StreamHelper(context), callback);
    }

    private LoginCheckTask(StreamHelper session, LoginCallback callback) {
        super(callback, session.getServerUrl(), ApiHelper.buildRequest(session.getUsername(), session.getPassword()));
    }
}
