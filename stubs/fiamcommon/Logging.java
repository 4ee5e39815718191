// Stand-in for Firebase In-App Messaging's logging helper, under the invented name the code uses
// (the SDK is not served here): debug lines go to the Android log.
package fiamcommon;

import android.util.Log;

public final class Logging {
    private Logging() {
    }

    public static void logd(String message) {
        Log.d("FIAM.Display", message);
    }
}
