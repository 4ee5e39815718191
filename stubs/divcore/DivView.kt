// Stand-in for DivKit's Div2View (DivKit is not served here): the models bound to its child views
// and the binder of its component. The stand-in's binder binds nothing and it keeps no image loads.
package divcore

import android.view.View
import app.config.parse.ContentNode
import binding.BindingContext
import java.util.WeakHashMap

open class DivView {
    @JvmField val boundDivs: MutableMap<View, ContentNode> = WeakHashMap()
    @JvmField val div2Component = Component()
    /** The handler of the view's actions; the stand-in has none. */
    open val actionHandler: divhandlers.ActionHandler? get() = null

    open fun unbindView(view: View) {
        boundDivs.remove(view)
    }

    /** Keeps an image load of a view, so that it can be cancelled with the view. */
    open fun addLoadReference(reference: ImageLoader.LoadReference, view: View) {}

    open class Binder {
        open fun bind(context: BindingContext, view: View, div: ContentNode) {}
    }

    class Component(private val binder: Binder = Binder()) {
        fun binder(): Binder = binder
    }
}
