// Stand-in for Media3's MediaClock under the invented name ProgressClock implements (its clock
// part is Media3's StandaloneMediaClock, which only Media3 would drive).
package player;

import media.PlaybackSettings;

public interface PositionClock {
    long getPositionUs();

    void setPlaybackParameters(PlaybackSettings playbackParameters);

    PlaybackSettings getPlaybackParameters();

    boolean hasSkippedSilence();
}
