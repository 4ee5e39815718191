// Stand-in for Media3's Loader.LoadErrorAction under the invented name merged loader callbacks
// return.
package loaderror;

public final class LoadErrorAction {
}
