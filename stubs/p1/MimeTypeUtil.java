// Stand-in for Media3's MimeTypes under the invented name a merged codec-adapter factory calls:
// trackTypeOf is getTrackType.
package p1;

import androidx.media3.common.MimeTypes;

public final class MimeTypeUtil {
    private MimeTypeUtil() {
    }

    public static int trackTypeOf(String mimeType) {
        return MimeTypes.getTrackType(mimeType);
    }
}
