// Stand-ins for kotlinx.coroutines.flow internals under their minified names (androidx/work/g_2.kt,
// h_2.kt): j FlowCollector, p_2 and i_2 flows, j0_2 a collector, b0_2 the collector of a transform,
// r0_2 emitAll and first (flow machinery that only kotlinx.coroutines runs; they throw here).
package bq

interface j

interface j0_2

interface p_2 { fun collect(collector: j, completion: xm.d_2): Any? }

interface i_2 { fun collect(collector: j, completion: xm.d_2): Any? }

class b0_2(@JvmField val action: gn.q_2, @JvmField val downstream: j) : j

object r0_2 {
    @JvmStatic fun i(collector: j, channel: Any?, consume: Boolean, completion: xm.d_2): Any? =
        throw UnsupportedOperationException("emitAll")

    @JvmStatic fun j(flow: Any?, completion: xm.d_2): Any? = throw UnsupportedOperationException("first")
}
