// Stand-in for Media3's CryptoConfig under its minified name, as a merged error-state DRM session
// branch returns it (always none).
package c2;

public interface i_2 {
}
