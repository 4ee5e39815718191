// Stand-ins for Kotlin stdlib collections under minified names (app/dispatch/DispatchLambda.kt): a
// deque, an indexed value, and CollectionsKt's plus (Y0) and single (c1).
package tm

open class h_2<E> : java.util.ArrayDeque<E>()

class w_2<T>(@JvmField val a: Int, @JvmField val b: T)

object l_2 {
    fun Y0(first: Collection<*>, second: Collection<*>): List<Any?> = first + second
    fun c1(items: Any?): Any? = ((items as nn.d0_2).items).single()
}
