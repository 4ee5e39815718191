package app.helpers;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the home screen once the user is in: after the launcher (no app-open ad to show), after an
 * account login and after a device login. The screen that called it is finished, so back on the
 * home screen leaves the app.
 */
public final class NavigationHelper {

    private NavigationHelper() {
    }

    public static void proceed(Activity activity) {
        Intent intent = new Intent().setClassName(activity, "com.cynobex.streambox.activity.MainActivity");
        // CLEAR_TOP as the app-open ad listeners use when they move on from the launcher.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
