// Stand-ins for kotlinx.coroutines.flow.internal types under their minified names: a_2 AbortFlowException
// (b its owner), b_2 a safe collector, e_2 ChannelFlow, n_2 NopCollector.
package cq

class a_2(@JvmField val b: Any?) : RuntimeException()

interface b_2 : bq.j0_2, bq.j

abstract class e_2 {
    abstract fun e(scope: yp.d0_2): Any?
}

object n_2 : bq.j {
    @JvmField val b = this
}
