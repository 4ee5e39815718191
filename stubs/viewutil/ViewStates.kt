// Stand-in for DivKit's view state helper (DivKit is not served here).
package viewutil

import android.view.View

object ViewStates {
    @JvmStatic fun isLaidOut(view: View): Boolean = view.isLaidOut
}
