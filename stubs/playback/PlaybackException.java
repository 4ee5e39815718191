// Stand-in for Media3 RTSP's RtspPlaybackException (media3-exoplayer-rtsp is not served here),
// under the invented name a merged RTSP branch creates.
package playback;

import java.io.IOException;

public class PlaybackException extends IOException {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
