// Stand-in for a Kotlin stdlib map class under an invented name.
package collections;

import java.util.HashMap;

public class SimpleMap<K, V> extends HashMap<K, V> {
}
