// Stand-in for the minified task RtspMediaPeriod posts to its handler (not served here).
package rtsp;

public final class MediaPeriodTask implements Runnable {
    public final MediaPeriod period;
    public final int kind;

    public MediaPeriodTask(MediaPeriod period, int kind) {
        this.period = period;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
