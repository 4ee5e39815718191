// Stand-in for kotlin.coroutines' CoroutineContext, its Element and Key, EmptyCoroutineContext and the
// fold lambdas of CombinedContext (minified names used by coroutine/CombinedContext.kt).
package coroutine

import callable.TwoArgSuspendFunction

interface ContextKey

interface Context2 {
  fun <E : ContextElement> get(key: ContextKey): E?
  fun <R> fold(initial: R, operation: TwoArgSuspendFunction): R
  fun plus(context: Context2): Context2
  fun minusKey(key: ContextKey): Context2
}

interface ContextElement : Context2 {
  val key: ContextKey
  @Suppress("UNCHECKED_CAST")
  override fun <E : ContextElement> get(key: ContextKey): E? = if (this.key == key) this as E else null
  @Suppress("UNCHECKED_CAST")
  override fun <R> fold(initial: R, operation: TwoArgSuspendFunction): R = operation.invoke(initial, this) as R
  override fun plus(context: Context2): Context2 = if (context === EmptyContext) this else context.fold<Context2>(this, ContextFold(1))
  override fun minusKey(key: ContextKey): Context2 = if (this.key == key) EmptyContext else this
}

object EmptyContext : Context2 {
  @JvmField val instance = this
  override fun <E : ContextElement> get(key: ContextKey): E? = null
  override fun <R> fold(initial: R, operation: TwoArgSuspendFunction): R = initial
  override fun plus(context: Context2): Context2 = context
  override fun minusKey(key: ContextKey): Context2 = this
}

/** Kind 0 joins the elements' texts, kind 1 adds an element to a context. */
class ContextFold(private val kind: Int) : TwoArgSuspendFunction {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    val element = p2 as ContextElement
    if (kind == 0) return if ((p1 as String).isEmpty()) element.toString() else "$p1, $element"
    val rest = (p1 as Context2).minusKey(element.key)
    // Unlike Kotlin's CoroutineContext.plus, this never moves a continuation interceptor to the
    // outer end; it only drops the element's key and joins the rest with it.
    return if (rest === EmptyContext) element else CombinedContext(element, rest)
  }
}
