// Stand-in for Kotlin's CollectionsKt.collectionSizeOrDefault under an invented name
// (androidx/media3/session/legacy/ViewUtils.kt).
package collections

object CollectionSizes {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = (items as? Collection<*>)?.size ?: default
}
