// Stand-in for a LinkedHashMap-based cache map, filed with DivKit (not served here).
package cachemap

class LinkedCacheMap(initialCapacity: Int, loadFactor: Float, accessOrder: Boolean) :
    LinkedHashMap<Any?, Any?>(initialCapacity, loadFactor, accessOrder)
