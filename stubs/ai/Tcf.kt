// Stand-ins for the IAB TCF decoder's TCString types under their minified names (the decoder is not
// served here), decoding the core segment of the consent string format (TCF v1 and v2):
// a_2 the decoder options, b_2 the decoded string, c_2 version 1, d_2 version 2.
package ai

import ci.a_2 as Bits
import java.util.BitSet
import java.util.Date

enum class a_2 { LAZY }

abstract class b_2(@JvmField protected val core: Bits) {
    /** The ids (1-based) set in a bit field of the core segment. */
    class Ids(@JvmField val b: BitSet)

    protected fun ids(offset: Int, length: Int) = Ids(BitSet().apply {
        for (id in 1..length) if (core.bits(offset + id - 1, 1) == 1) set(id)
    })

    /** Purposes consented to. */
    abstract fun a(): Ids

    /** Special features opted in. */
    abstract fun b(): Ids

    /** Created, stored in deciseconds since the epoch. */
    fun c() = Date(core.bitsLong(6, 36) * 100)
}

class c_2(core: Bits) : b_2(core) {
    override fun a() = ids(132, 24)

    // Version 1 has no special features.
    override fun b() = Ids(BitSet())
}

class d_2(core: Bits, @JvmField val publisher: Array<Bits>) : b_2(core) {
    override fun a() = ids(152, 24)

    override fun b() = ids(140, 12)
}
