// Stand-in for Media3's MimeTypes under the invented name DispatchHolder calls: isImage is Media3's
// own.
package mediacommon;

public final class MimeTypes {
    private MimeTypes() {
    }

    public static boolean isImage(String mimeType) {
        return androidx.media3.common.MimeTypes.isImage(mimeType);
    }
}
