// Stand-in for Media3's ParserException factory under the invented name a merged manifest parser
// branch calls: malformedManifest is Media3's createForMalformedManifest.
package media;

import androidx.media3.common.ParserException;

public final class ParserErrors {
    private ParserErrors() {
    }

    public static ParserException malformedManifest(String message, Throwable cause) {
        return ParserException.createForMalformedManifest(message, cause);
    }
}
