// Stand-in for the list of RTSP track timings (RtspTrackTiming) under the invented name a merged
// RTSP branch walks.
package collect;

public interface RenderersFactory {
    int size();

    Object get(int index);
}
