// Stand-in for Media3's SampleQueue.UpstreamFormatChangedListener under the invented name
// PangleAdListener implements (its RTSP branch).
package loading;

public interface FormatChangeListener {
    void onFormatChanged();
}
