// Stand-in for a Base64 codec (Guava BaseEncoding shape) under an invented name: URL-safe Base64 without padding.
package encoding;

public final class Base64Codec {
    public static final Base64Codec base64 = new Base64Codec();

    public String encode(byte[] data) {
        return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(data);
    }
}
