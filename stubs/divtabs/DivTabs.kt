// Stand-in for DivKit's tabs binding (DivKit is not served here): a tab item with its model, the
// controller with its pager, and the handler of tab title clicks.
package divtabs

import androidx.viewpager.widget.ViewPager
import divactions.ActionBinder
import divcore.BindingContext
import divmodel.ActionData

class TabItem(@JvmField val model: Model) {
    class Model(@JvmField val titleClickAction: ActionData?)
}

class TitleClickHandler(@JvmField val context: BindingContext, @JvmField val actionBinder: ActionBinder)

class TabsController(@JvmField val pager: ViewPager, @JvmField val titleClickHandler: TitleClickHandler)
