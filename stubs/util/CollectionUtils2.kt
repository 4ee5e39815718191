// Stand-in for Kotlin stdlib's CollectionsKt.single under an invented name (color/ColorFunction.kt).
package util

object CollectionUtils2 {
    @JvmStatic fun single(list: List<*>): Any? = list.single()
}
