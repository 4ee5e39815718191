// Stand-in for a minified map (unknown library) that state/ScrollMemory.java starts with.
package collection;

public final class CompactMap<K, V> extends java.util.LinkedHashMap<K, V> {}
