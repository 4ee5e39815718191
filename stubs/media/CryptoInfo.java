// Stand-in for Media3's decoder CryptoInfo under the invented name DispatchHolder reads: the
// platform MediaCodec.CryptoInfo it wraps.
package media;

import android.media.MediaCodec;

public final class CryptoInfo {
    public final MediaCodec.CryptoInfo frameworkCryptoInfo = new MediaCodec.CryptoInfo();
}
