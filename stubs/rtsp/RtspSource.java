// Stand-in for Media3's RtspMediaSource as its period's listener sees it (not served here).
package rtsp;

public final class RtspSource {
    public boolean seekable = true;

    public void notifySourceInfoRefreshed() {
    }
}
