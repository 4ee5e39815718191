// Stand-in for Media3 RTSP's RtpExtractor (not served here), with what a merged RTSP branch sets
// before the first packet is read.
package rtsp;

public final class RtpExtractor {
    public boolean firstPacketRead;
    public long firstTimestamp;
    public int firstSequenceNumber;
}
