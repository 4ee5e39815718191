// Stand-in for Media3's SmoothStreaming manifest element parser under the invented name a merged
// parser branch (only Media3 would call it) uses: it reads no elements and gives an empty manifest.
package manifest;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public final class ManifestParser {
    private final String baseUri;

    public ManifestParser(String baseUri) {
        this.baseUri = baseUri;
    }

    public Object parse(XmlPullParser parser) throws XmlPullParserException, IOException {
        return new Manifest(baseUri);
    }
}
