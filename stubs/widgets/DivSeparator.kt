// Stand-in for DivKit's separator view (DivKit is not served here): its line colour and
// orientation; the stand-in draws no line.
package widgets

import android.content.Context
import android.graphics.Paint
import android.view.View

open class DivSeparator(context: Context) : View(context) {
    private val paint = Paint()
    private var horizontal = true

    fun setDividerColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setHorizontal(horizontal: Boolean) {
        this.horizontal = horizontal
        invalidate()
    }
}
