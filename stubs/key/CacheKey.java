// Stand-in for a Glide internal (com.bumptech.glide; Glide is not served here) under the minified name (Option.CacheKeyUpdater) used by app/image/ByteBufferReader.java.
package key;

import java.security.MessageDigest;

public interface CacheKey {
    void updateDiskCacheKey(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
