// Stand-in for DivKit's Expression and ExpressionResolver as Java callers name them
// (evaluation.Evaluable, evaluation.Resolver; DivKit is not served here): constant expressions.
package evaluation

import expressions.ExpressionResolver

open class Resolver : ExpressionResolver()

open class Evaluable(@JvmField val value: Any?) {
    open fun evaluate(resolver: Resolver): Any? = value
}
