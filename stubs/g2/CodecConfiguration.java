// Stand-in for Media3's MediaCodecAdapter.Configuration under the invented name a merged
// codec-adapter factory reads: the format to decode, of which it reads the MIME type.
package g2;

public final class CodecConfiguration {
    public Format format;

    public static final class Format {
        public String mimeType;
    }
}
