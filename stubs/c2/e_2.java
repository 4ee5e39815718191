// Stand-in for Media3's DrmSessionEventListener.EventDispatcher under its minified name, as a
// merged error-state DRM session branch (only Media3 would call it) receives it.
package c2;

public final class e_2 {
}
