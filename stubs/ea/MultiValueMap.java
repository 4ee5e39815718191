// Stand-in for the map inside Guava's ImmutableListMultimap.Builder (repackaged and minified here as
// ea): each key maps to a collection of values.
package ea;

public class MultiValueMap<K, V> extends java.util.LinkedHashMap<K, V> {
}
