// Stand-in for WorkManager's Logger under its minified name (a WorkManager internal): a is the lowest
// level logged; a logs debug, b and c errors.
package androidx.work;

import android.util.Log;

public class u_2 {
    private static final u_2 INSTANCE = new u_2();
    public int a = Log.INFO;

    public static u_2 d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        if (a <= Log.DEBUG) Log.d(tag, message);
    }

    public void b(String tag, String message) {
        if (a <= Log.ERROR) Log.e(tag, message);
    }

    public void c(String tag, String message, Throwable error) {
        if (a <= Log.ERROR) Log.e(tag, message, error);
    }
}
