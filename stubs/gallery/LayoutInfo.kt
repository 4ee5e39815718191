// Stand-in for DivKit's gallery layout helper and its scroll-after-layout listener (DivKit is not
// served here): what the first-commit GalleryLayoutUtils reads from a gallery's layout manager,
// beyond what layout.LayoutInfo (the same helper) gives.
package gallery

import android.view.View
import app.config.parse.BodyNode
import app.config.parse.ContentAlignment
import binding.BindingContext
import expressions.Expression
import expressions.ExpressionResolver

interface LayoutInfo : layout.LayoutInfo {
    fun getDiv(): Gallery
    fun getBindingContext(): BindingContext
    /** The item at an adapter position, or null. */
    fun itemAt(position: Int): Item?
    fun positionOf(view: View): Int
    /** Children laid out before they had a size, to be laid out again. */
    fun childrenToRelayout(): MutableSet<View>
    fun layoutDecorated(child: View, left: Int, top: Int, right: Int, bottom: Int)
    fun relayoutChild(child: View, left: Int, top: Int, right: Int, bottom: Int, withAnimation: Boolean)
    fun trackVisibility(child: View, visible: Boolean)

    /** The gallery model. */
    class Gallery(@JvmField val contentAlignment: Expression<ContentAlignment>)

    /** An item: its model and the resolver of its expressions. */
    class Item(@JvmField val div: BodyNode<*>, @JvmField val resolver: ExpressionResolver)
}

/** Runs the aligned scroll once, at the gallery's next layout. */
class ScrollOnLayoutListener(
    private val position: Int,
    private val offset: Int,
    private val align: Int,
    private val layout: LayoutInfo,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, l: Int, t: Int, r: Int, b: Int, oldL: Int, oldT: Int, oldR: Int, oldB: Int) {
        view.removeOnLayoutChangeListener(this)
        // The first-commit GalleryLayoutUtils is called by name, so this stand-in compiles while
        // that file is outside the build.
        val int = Int::class.javaPrimitiveType
        Class.forName("gallery.util.GalleryLayoutUtils")
            .getMethod("scrollToItemAligned", int, int, int, LayoutInfo::class.java)
            .invoke(null, position, align, offset, layout)
    }
}
