// Stand-in for a Media3 loader task under the invented name a merged worker branch hands to its
// request handler.
package loading;

public interface LoadRequest {
}
