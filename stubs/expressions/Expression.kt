// Stand-in for DivKit's Expression and ExpressionResolver (the layout engine bundled by the Yandex
// ads SDK; DivKit is not served here). The stand-in's expressions are constants: a model value
// read from JSON evaluates to itself, with no expression language behind it.
package expressions

import java.io.Closeable

/** A property value of a layout model, evaluated against a resolver. */
open class Expression<out T : Any>(@JvmField val value: T) {
    open fun evaluate(resolver: ExpressionResolver): T = value

    /** evaluate, under the minified name that some callers use. */
    fun a(resolver: ExpressionResolver): T = evaluate(resolver)

    /** Calls back on each change; a constant never changes, so the subscription does nothing. */
    open fun observe(resolver: ExpressionResolver, callback: (T) -> Unit): Closeable = Closeable {}
}

/** Evaluates expressions; with constant expressions it holds no state. */
open class ExpressionResolver
