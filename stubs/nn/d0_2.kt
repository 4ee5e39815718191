// Stand-in for kotlin-reflect's small-collection helpers under a minified name
// (app/dispatch/DispatchLambda.kt cases 18 and 19): a one-element list, an empty buffer, and a
// buffer's contents with their count c().
package nn

open class d0_2(@JvmField val items: List<Any?>) {
    fun c(): Int = items.size

    companion object {
        fun P(item: Any?): Any = listOf(item)
        fun q(): MutableList<Any?> = ArrayList()
        fun f(buffer: Any?): d0_2 = d0_2((buffer as List<*>).toList())
    }
}
