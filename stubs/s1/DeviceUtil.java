// Stand-in for Media3's Util under the invented name merged branches read: the SDK level and a
// track type's name.
package s1;

import androidx.media3.common.util.Util;

public final class DeviceUtil {
    public static final int sdkInt = Util.SDK_INT;

    private DeviceUtil() {
    }

    public static String trackTypeName(int trackType) {
        return Util.getTrackTypeString(trackType);
    }
}
