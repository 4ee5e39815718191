// Stand-in for DivKit's slider view (DivKit is not served here): its value range and tick marks.
package slider

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

open class SliderView(context: Context) : View(context) {
    var minValue = 0f
    var maxValue = 100f
    var activeTickMarkDrawable: Drawable? = null
    var inactiveTickMarkDrawable: Drawable? = null
}
