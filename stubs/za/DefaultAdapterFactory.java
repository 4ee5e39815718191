// Stand-in for Media3's SynchronousMediaCodecAdapter.Factory under the invented name a merged
// codec-adapter factory falls back to: there is no MediaCodec here, so creating one fails.
package za;

import g2.CodecAdapter;
import g2.CodecConfiguration;

import java.io.IOException;

public final class DefaultAdapterFactory {
    public DefaultAdapterFactory(int kind) {
    }

    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        throw new IOException("MediaCodec is not available");
    }
}
