package navigation;

import android.app.Activity;
import android.content.Intent;

/**
 * Back on the sign-in screens. The sign-in choice (SelectPlayerActivity) finishes itself when it
 * opens one of them, so back reopens it; back on the add-URL form returns to the saved links.
 */
public final class BackPressHelper {

    private static final String PACKAGE = "com.cynobex.streambox.activity.";

    private BackPressHelper() {
    }

    /** SignIn, SingleStream and UsersList: back to the sign-in choice. */
    public static void onBackPressed(Activity activity) {
        open(activity, PACKAGE + "SelectPlayerActivity");
    }

    /** AddSingleURL: back to the list of single links. */
    public static void handleBackPress(Activity activity) {
        open(activity, PACKAGE + "SingleStreamActivity");
    }

    private static void open(Activity activity, String screen) {
        Intent intent = new Intent().setClassName(activity, screen);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("from", "");
        activity.startActivity(intent);
        activity.finish();
    }
}
