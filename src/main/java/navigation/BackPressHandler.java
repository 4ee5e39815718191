package navigation;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

/** Back on the main screen: an open drawer closes first; otherwise the app is left. */
public final class BackPressHandler {

    private BackPressHandler() {
    }

    public static void handleBackPress(Activity activity) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        if (root instanceof DrawerLayout && ((DrawerLayout) root).isDrawerOpen(Gravity.START)) {
            ((DrawerLayout) root).closeDrawer(Gravity.START);
        } else {
            activity.finish();
        }
    }
}
