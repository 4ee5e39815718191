/*
 * Builds a context as a left-leaning chain of nodes, each holding one element with the rest of the
 * chain on its left. Lookup and removal walk from the newest element leftward. Fold runs left to
 * right, so plus re-adds each element of the other context onto this one.
 */
package coroutine

import callable.TwoArgSuspendFunction
import java.io.Serializable

public class CombinedContext(
  @JvmField public val element: ContextElement,
  @JvmField public val left: Context2
) : Context2, Serializable {
  override fun <E : ContextElement> get(key: ContextKey): E? {
    var cur = this
    while (true) {
      cur.element.get<E>(key)?.let { return it }
      val next = cur.left
      // The innermost left is a plain context, and it answers the lookup itself.
      if (next !is CombinedContext) return next.get(key)
      cur = next
    }
  }

  override fun <R> fold(initial: R, operation: TwoArgSuspendFunction): R =
    operation.invoke(left.fold(initial, operation), element) as R

  override fun plus(context: Context2): Context2 {
    if (context === EmptyContext) return this
    return context.fold<Context2>(this, ContextFold(1))
  }

  override fun minusKey(key: ContextKey): Context2 {
    element.get<ContextElement>(key)?.let { return left }
    left.minusKey(key).let { newLeft ->
      return when {
        newLeft !== left -> when {
          // If removal leaves nothing on the left, the node collapses to its lone element.
          newLeft === EmptyContext -> element
          else -> CombinedContext(element, newLeft)
        }

        else -> this
      }
    }
  }

  private fun size(): Int {
    var cur = this
    // Starts at 2 because the innermost left counts as one element in addition to this node's own.
    var size = 2
    while (true) {
      cur = cur.left as? CombinedContext ?: return size
      size++
    }
  }

  private fun contains(element: ContextElement): Boolean =
    get<ContextElement>(element.key) == element

  private fun containsAll(context: CombinedContext): Boolean {
    var cur = context
    while (true) {
      if (!contains(cur.element)) return false
      val next = cur.left
      if (next !is CombinedContext) return contains(next as ContextElement)
      cur = next
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Equal sizes, with every element of this chain found by key in the other, mean both chains
    // hold the same elements in any order.
    if (other !is CombinedContext || other.size() != size() || !other.containsAll(this)) return false
    return true
  }

  override fun hashCode(): Int =
    left.hashCode() + element.hashCode()

  override fun toString(): String =
    "[" + fold("", ContextFold(0)) + "]"
}
