// Stand-in for DivKit's BindingContext (DivKit is not served here): the view being bound and the
// resolver of its expressions.
package binding

import divcore.DivView
import expressions.ExpressionResolver

open class BindingContext(@JvmField val divView: DivView, @JvmField val expressionResolver: ExpressionResolver) {
    fun withResolver(resolver: ExpressionResolver): BindingContext =
        if (resolver === expressionResolver) this else BindingContext(divView, resolver)
}
