package proto;

import android.content.Context;
import android.widget.Toast;

/** Short messages to the user; duration is Toast.LENGTH_SHORT (0) or LENGTH_LONG (1). */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(Context context, String message, int duration) {
        if (context != null) {
            Toast.makeText(context, message, duration).show();
        }
    }

    public static void showToast(Context context, String message, int duration) {
        show(context, message, duration);
    }
}
