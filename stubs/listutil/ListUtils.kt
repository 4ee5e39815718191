// Stand-in for kotlin-reflect's compact() list helper under an invented name (app/dispatch3/CallDispatcher.kt).
package listutil

object ListUtils {
    @JvmStatic fun compact(list: ArrayList<Any?>): List<Any?> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> list.apply { trimToSize() }
    }
}
