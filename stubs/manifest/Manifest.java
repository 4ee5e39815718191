// Stand-in for Media3's SsManifest under the invented name a merged SmoothStreaming manifest
// parser branch returns: here only the address it was read from.
package manifest;

public class Manifest {
    public final String baseUri;

    public Manifest(String baseUri) {
        this.baseUri = baseUri;
    }
}
