// Stand-in for Media3's ColorInfo ISO conversions under the invented name a merged Matroska branch
// calls: both are Media3's own.
package media;

import androidx.media3.common.ColorInfo;

public final class ColorInfoUtil {
    private ColorInfoUtil() {
    }

    public static int colorSpaceFromIso(int isoColorPrimaries) {
        return ColorInfo.isoColorPrimariesToColorSpace(isoColorPrimaries);
    }

    public static int colorTransferFromIso(int isoTransferCharacteristics) {
        return ColorInfo.isoTransferCharacteristicsToColorTransfer(isoTransferCharacteristics);
    }
}
