// Stand-ins for kotlinx.coroutines.sync internals under their minified names (androidx/work/h_2.kt):
// a_2 a waiter with its continuation i, b_2 a lock state, d_2.h the state field.
package gq

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class a_2(@JvmField val i: yp.Cancellable) {
    @Volatile @JvmField var state: Any? = null

    abstract fun c(completion: xm.d_2): Any?
    abstract fun d(completion: xm.d_2): Any?
}

class b_2

object d_2 {
    @JvmField val h: AtomicReferenceFieldUpdater<a_2, Any?> =
        AtomicReferenceFieldUpdater.newUpdater(a_2::class.java, Any::class.java, "state")
}
