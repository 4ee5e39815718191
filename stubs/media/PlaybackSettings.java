// Stand-in for Media3's PlaybackParameters under the invented name ProgressClock's clock part
// reads: the speed and the media microseconds per playout millisecond.
package media;

public final class PlaybackSettings {
    public final float speed;
    public final long scaledUsPerMs;

    public PlaybackSettings(float speed) {
        this.speed = speed;
        this.scaledUsPerMs = Math.round(speed * 1000f);
    }
}
