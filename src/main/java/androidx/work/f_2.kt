/*
 * Holds an immutable record of an Int code, four flags, two longs and a set, and rejects a code of
 * 0 when it is built. equals and hashCode both cover all eight fields. i is a shared instance with
 * code 1, every flag false, both longs -1 and an empty set.
 */
package androidx.work

class f_2(
    @JvmField val a: Int,
    @JvmField val b: Boolean,
    @JvmField val c: Boolean,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean,
    @JvmField val f: Long,
    @JvmField val g: Long,
    @JvmField val h: Set<*>
) {
    init {
        // 0 is not accepted as a value for a
        if (a == 0) {
            throw NullPointerException()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other != null && f_2::class.java == other.javaClass) {
            val that = other as f_2
            if (b == that.b && c == that.c && d == that.d && e == that.e && f == that.f && g == that.g && a == that.a) {
                return h == that.h
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val hash = ((((x.f_2.f(a) * 31 + (if (b) 1 else 0)) * 31 + (if (c) 1 else 0)) * 31 + (if (d) 1 else 0)) * 31 + (if (e) 1 else 0)) * 31
        val fValue = f
        val gValue = g
        // Each Long is folded to an Int by XOR-ing its high and low 32 bits. For -1L that gives 0,
        // so the two longs of i add nothing to the mix.
        return h.hashCode() + ((hash + (fValue xor (fValue ushr 32)).toInt()) * 31 + (gValue xor (gValue ushr 32)).toInt()) * 31
    }

    companion object {
        @JvmField
        val i: f_2 = f_2(1, false, false, false, false, -1L, -1L, emptySet<Any>())
    }
}
