// Stand-in for Media3's Util under the invented name DispatchHolder reads: the SDK level.
package mediautil;

public final class Util {
    public static final int SDK_INT = androidx.media3.common.util.Util.SDK_INT;

    private Util() {
    }
}
