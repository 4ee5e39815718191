// Stand-ins for Guava's Splitter parts (CharMatcher.is, the default matcher and the splitting iterator) under
// invented names (app/dispatch3/MultiTypeHolder.kt forChar and splitSequence).
package split

import com.google.android.material.internal.s_2

open class MatcherDefaults {
    companion object {
        @JvmField val DEFAULT = MatcherDefaults()
    }
}

class SingleCharMatcher(@JvmField val char: Char) : MatcherDefaults()

class SplitIterator(strategy: s_2, owner: Any?, sequence: CharSequence) : Iterator<Any?> {
    private val parts = (strategy.c as? SingleCharMatcher)?.let { sequence.split(it.char) }?.iterator()
        ?: listOf(sequence.toString()).iterator()

    override fun hasNext(): Boolean = parts.hasNext()

    override fun next(): Any? = parts.next()
}
