// Stand-in for Media3 RTSP's RtspMediaPeriod.RtpLoadInfo (not served here).
package rtsp;

public final class RtpLoadInfo {
    public final RtpDataLoadable loadable = new RtpDataLoadable();
}
