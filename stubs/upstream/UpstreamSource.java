// Stand-in for Media3's DataSource, the upstream an encrypting source wraps, under the invented
// name CallDispatcher casts to.
package upstream;

public interface UpstreamSource {
}
