// Stand-in for Media3's Util under the invented name ProgressClock calls: msToUs is Media3's own.
package mediautil;

import androidx.media3.common.util.Util;

public final class PlayerUtils {
    private PlayerUtils() {
    }

    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }
}
