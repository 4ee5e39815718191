// Stand-in for DivKit's view-tree visitor under the invented name app.ui2.UserHolder (DivKit is not
// served here): it would run the bind action over a view and its children; the stand-in's bind
// action carries no work, so nothing is visited.
package app.ui2

import android.view.View
import app.config.parse.ContentNode
import binding.BindingContext

object UserHolder {
    @JvmStatic
    fun visitTree(context: BindingContext, view: View, node: ContentNode, action: BindAction) {
    }
}
