// Stand-in for Kotlin stdlib's collectionSizeOrDefault under an invented name (app/dispatch3/MultiTypeHolder.kt).
package collectionutil

object CollectionSizes {
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
