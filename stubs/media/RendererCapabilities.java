// Stand-in for Media3's RendererCapabilities under the invented name DispatchHolder calls: create
// is Media3's own.
package media;

public final class RendererCapabilities {
    private RendererCapabilities() {
    }

    public static int create(int formatSupport, int adaptiveSupport, int tunnelingSupport,
            int hardwareAccelerationSupport) {
        return androidx.media3.exoplayer.RendererCapabilities.create(formatSupport, adaptiveSupport,
                tunnelingSupport, hardwareAccelerationSupport);
    }
}
