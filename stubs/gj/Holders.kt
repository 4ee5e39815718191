// Stand-ins for DivKit internals under minified names in gj (DivKit is not served here;
// app/dispatch/DispatchLambda.kt): a tracker holder, a collection holder, and a list with per-item
// visibility that reports inserts (b) and removals (c).
package gj

open class a2_2(@JvmField val g: Any?)

open class l1_2 {
    @JvmField val c: MutableCollection<Any?> = ArrayList()
}

open class m0 {
    @JvmField val k: Any = ArrayList<Any?>()
    @JvmField val m: Any = LinkedHashMap<Any?, Any?>()

    open fun b(index: Int) {}
    open fun c(index: Int) {}
}
