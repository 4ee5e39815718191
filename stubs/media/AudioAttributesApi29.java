// Stand-in for Media3's AudioAttributes.Api29 under the invented name a merged branch calls (only
// from SDK 29).
package media;

import android.media.AudioAttributes;

public final class AudioAttributesApi29 {
    private AudioAttributesApi29() {
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
