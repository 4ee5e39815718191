// Stand-in for Media3's MediaCodecBufferEnqueuer under the invented name DispatchHolder implements
// (only Media3's codec adapter would call it).
package codecqueue;

import android.os.Bundle;

import media.CryptoInfo;

public interface InputBufferQueue {
    void start();

    void flush();

    void shutdown();

    void queueInputBuffer2(int index, int size, long presentationTimeUs, int flags);

    void queueSecureInputBuffer(int index, CryptoInfo cryptoInfo, long presentationTimeUs, int flags);

    void setParameters2(Bundle parameters);
}
