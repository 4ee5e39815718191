// Stand-in for Media3's Log under the invented name a merged codec-adapter factory calls.
package s1;

import androidx.media3.common.util.Log;

public final class PlayerPreconditions {
    private PlayerPreconditions() {
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }
}
