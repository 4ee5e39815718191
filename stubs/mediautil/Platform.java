// Stand-in for Media3's Util under the invented name a merged audio-attributes branch reads: the
// SDK level.
package mediautil;

public final class Platform {
    public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;

    private Platform() {
    }
}
