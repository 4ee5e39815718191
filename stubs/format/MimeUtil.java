// Stand-in for Media3's MimeTypes under the invented name a merged reader calls: normalize is
// normalizeMimeType.
package format;

import androidx.media3.common.MimeTypes;

public final class MimeUtil {
    private MimeUtil() {
    }

    public static String normalize(String mimeType) {
        return MimeTypes.normalizeMimeType(mimeType);
    }
}
