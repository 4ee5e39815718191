// Stand-in for Media3 RTSP's RtspUdpUnsupportedTransportException (not served here), under the
// invented name a merged RTSP branch tests for.
package rtsp;

import playback.PlaybackException;

public final class TransportException extends PlaybackException {
    public TransportException(String message) {
        super(message, null);
    }
}
