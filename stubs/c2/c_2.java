// Stand-in for Media3's DrmSession.DrmSessionException under its minified name, the error a
// merged error-state DRM session branch holds.
package c2;

public class c_2 extends java.io.IOException {
    public c_2(Throwable cause) {
        super(cause);
    }
}
