package navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the main screen after a sign-in (Screens.openMain in TaggedCallback, MultiTypeHolder's
 * login result) or after the launcher's app-open ad gate (NavigationHelper.proceed): the screens
 * below it are cleared and the current one closes.
 */
public final class Navigator {

    private Navigator() {
    }

    public static void openMainScreen(Activity activity) {
        Intent intent = new Intent().setClassName(activity, "com.cynobex.streambox.activity.MainActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
