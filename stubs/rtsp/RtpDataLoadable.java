// Stand-in for Media3 RTSP's RtpDataLoadable (not served here): the track it loads, its extractor
// and where it starts.
package rtsp;

import android.net.Uri;

import loading.Loadable;

public final class RtpDataLoadable implements Loadable {
    public final TrackInfo trackInfo = new TrackInfo();
    public final RtpExtractor extractor = new RtpExtractor();
    public long startPositionUs;
    public long startRtpTimestamp;

    /** The RTSP track a loadable reads. */
    public static final class TrackInfo {
        public Uri uri;
    }
}
