// Stand-in for Media3's Loader.Loadable under the invented name merged RTSP loader callbacks
// receive.
package loading;

public interface Loadable {
}
