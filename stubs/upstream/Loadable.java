// Stand-in for Media3's Loader.Loadable under the invented name merged loader callbacks receive.
package upstream;

public interface Loadable {
}
