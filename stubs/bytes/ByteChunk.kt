// Stand-in for an immutable byte string and its rope form (a concatenation of two), filed with
// DivKit (not served here): sizes and balance as the rope builder in wrap/ValueHolder reads them.
package bytes

abstract class ByteChunk {
    abstract fun size(): Int
    /** Depth of the rope tree; 0 for a flat chunk. */
    open fun treeDepth(): Int = 0
    open fun isBalanced(): Boolean = true
}

class RopeChunk(@JvmField val left: ByteChunk, @JvmField val right: ByteChunk) : ByteChunk() {
    @JvmField val totalLength = left.size() + right.size()
    private val depth = 1 + maxOf(left.treeDepth(), right.treeDepth())

    override fun size() = totalLength
    override fun treeDepth() = depth
    /** A rope is balanced when it is at least as long as the Fibonacci bound of its depth. */
    override fun isBalanced() = depth < minLengths.size - 2 && totalLength >= minLengths[depth + 2]

    companion object {
        /** Fibonacci numbers from 1, 1, then Int.MAX_VALUE: the shortest length of each rope depth. */
        @JvmField val minLengths: IntArray = generateSequence(1 to 1) { (a, b) -> b to a + b }
            .map { it.first }.takeWhile { it > 0 }.toList().plus(Int.MAX_VALUE).toIntArray()
    }
}
