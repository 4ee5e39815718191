// Stand-in for Media3 RTSP's RtspMediaPeriod.RtspLoaderWrapper (not served here).
package rtsp;

public final class LoaderWrapper {
    public final RtpLoadInfo loadInfo = new RtpLoadInfo();
    public boolean canceled;
    public boolean loadingFinished;

    public void handleLoadCompleted() {
        loadingFinished = true;
    }
}
