package app.dispatch3;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.cynobex.streambox.activity.SignInDeviceActivity;

import config.AdConfig;

import login.LoginCallback;

import mobilepro.CynoBex.R;

import model.SignInDevice;

import navigation.Navigator;

import proto.ToastUtils;

/**
 * The provider login of an account the panel assigned to this device (kind 1: SignInDeviceActivity
 * and the tapped account): ApiTask shows the loading dialog through onStart and hands the answer
 * to onLoginResult, which on status "1" saves the login as the saved-accounts login does, with
 * the account's type (xui or stream), and opens the main screen.
 */
public final class SignInTaskCallback implements LoginCallback {

    public final int kind;
    public final SignInDeviceActivity activity;
    public final SignInDevice device;

    public SignInTaskCallback(int kind, SignInDeviceActivity activity, SignInDevice device) {
        this.kind = kind;
        this.activity = activity;
        this.device = device;
    }

    @Override
    public void onStart() {
        activity.helper.show();
    }

    @Override
    public void onLoginResult(String status, String username, String password, String message, int auth,
                              String accountStatus, String expDate, String isTrial, String activeConnections,
                              String createdAt, String maxConnections, String allowedOutputFormats, boolean xuiEnabled,
                              String version, int revision, String serverUrl, String port, String httpsPort,
                              String serverProtocol, String rtmpPort, int timestampNow, String timeNow, String timezone) {
        activity.helper.dismiss();
        if (!"1".equals(status)) {
            ToastUtils.showToast(activity, activity.getString(R.string.err_login_not_incorrect), Toast.LENGTH_SHORT);
            return;
        }
        activity.prefsHelper.saveLoginInfo(username, password, message, auth, accountStatus, expDate, isTrial,
                activeConnections, createdAt, maxConnections, xuiEnabled, version, revision, serverUrl, port,
                httpsPort, serverProtocol, rtmpPort, timestampNow, timeNow, timezone);
        activity.prefsHelper.setLoginType("xui".equals(device.type) ? AdConfig.LOGIN_XUI : AdConfig.LOGIN_STREAM);
        // As at the other logins: none allowed gives 0, a list with m3u8 gives 2, anything else 1.
        activity.prefsHelper.setStreamFormat(allowedOutputFormats.isEmpty() ? 0 : allowedOutputFormats.contains("m3u8") ? 2 : 1);
        SharedPreferences.Editor editor = activity.prefsHelper.editor;
        editor.putBoolean("first_open", false).putBoolean("islogged", true).putBoolean("autologin", true).apply();
        Toast.makeText(activity, "Login successfully.", Toast.LENGTH_SHORT).show();
        Navigator.openMainScreen(activity);
    }
}
