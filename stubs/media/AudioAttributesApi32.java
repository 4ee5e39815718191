// Stand-in for Media3's AudioAttributes.Api32 under the invented name a merged branch calls (only
// from SDK 32).
package media;

import android.media.AudioAttributes;

public final class AudioAttributesApi32 {
    private AudioAttributesApi32() {
    }

    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
