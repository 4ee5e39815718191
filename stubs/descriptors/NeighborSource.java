// Stand-in for kotlin-reflect's DFS neighbour function under an invented name: the nodes next to one.
package descriptors;

public interface NeighborSource {
    Iterable<?> collectSources(Object node);
}
