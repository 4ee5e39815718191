// Stand-in for DivKit's action binder (DivKit is not served here): hands an action of a view to the
// view's action handler.
package divactions

import divcore.DivView
import divhandlers.ActionHandler
import divmodel.ActionData
import expressions.ExpressionResolver

open class ActionBinder {
    open fun handleAction(
        divView: DivView, resolver: ExpressionResolver, action: ActionData, reason: String, viewId: String?, actionHandler: ActionHandler?,
    ): Boolean = actionHandler?.handleAction(action, divView, resolver) ?: false
}
