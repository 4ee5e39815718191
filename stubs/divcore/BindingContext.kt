// Stand-in for DivKit's BindingContext under the invented name divcore.BindingContext, as Java
// callers read it (DivKit is not served here): the view and the resolver of its expressions.
package divcore

import expressions.ExpressionResolver

class BindingContext(@JvmField val divView: DivView, @JvmField val resolver: ExpressionResolver)
