// Stand-in for DivKit's action handler (DivKit is not served here): handles an action of a view;
// the stand-in handles none.
package divhandlers

import divcore.DivView
import divmodel.ActionData
import expressions.ExpressionResolver

open class ActionHandler {
    open fun handleAction(action: ActionData, view: DivView, resolver: ExpressionResolver): Boolean = false
}
