// Stand-in for Media3's MediaCodecAdapter.Factory under the invented name MultiTypeHelper
// implements.
package g2;

import java.io.IOException;

public interface CodecAdapterFactory {
    CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException;
}
