// Stand-in for Media3 RTSP's RtspTrackTiming (not served here): a track's address and first RTP
// timestamp and sequence number.
package rtsp;

import android.net.Uri;

public final class TrackTiming {
    public Uri uri;
    public long rtpTimestamp;
    public int sequenceNumber;
}
