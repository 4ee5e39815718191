// Stand-ins for DivKit internals under minified names in dj (DivKit is not served here;
// app/dispatch/DispatchLambda.kt): the view context, DivKit's Div2View (its error target view_2,
// and z renaming a variable; app.ui2.RootView is its invented name), an image-result callback, and
// a type context.
package dj

import android.content.Context
import android.widget.FrameLayout

open class r_2(context: Context) : FrameLayout(context) {
    @JvmField var view_2: Any? = null

    open fun z(oldName: String, newName: String) {}
}

open class w_2 {
    open fun invoke(result: Any?) {}
}

open class l_2(@JvmField val e: Any?)
