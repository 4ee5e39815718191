// Stand-in for Media3 RTSP's RtspMediaPeriod (not served here), with the state a merged RTSP
// branch reads and changes.
package rtsp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;

public final class MediaPeriod {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList loaderWrappers = new ArrayList();
    public final ArrayList selectedLoadInfos = new ArrayList();
    public final Client rtspClient = new Client();
    public final SourceListener sourceListener = new SourceListener();
    public boolean prepared;
    public boolean usingRtpTcp;
    public boolean notifyDiscontinuity;
    public int portBindingRetryCount;
    public IOException preparationError;
    public IOException playbackException;
    public long pendingSeekPositionUs = -9223372036854775807L;
    public long requestedSeekPositionUs = -9223372036854775807L;
    public long tcpRetrySeekPositionUs = -9223372036854775807L;

    /**
     * Only sets the flag in this stub, unlike Media3, which also restarts the RTSP session and its
     * loaders over TCP.
     */
    public static void retryWithRtpTcp(MediaPeriod period) {
        period.usingRtpTcp = true;
    }

    /**
     * Always 0 in this stub, unlike Media3, which derives it from its loaded samples.
     */
    public long getBufferedPositionUs() {
        return 0;
    }

    public boolean isSeekPending() {
        return pendingSeekPositionUs != -9223372036854775807L;
    }

    public void seekToUs(long positionUs) {
        requestedSeekPositionUs = positionUs;
    }

    /** The RTSP client's state. */
    public static final class Client {
        public int state;
    }

    /** The period's listener, which knows its source. */
    public static final class SourceListener {
        public Object source;
    }
}
