// Stand-in for DivKit's action model and its error log (DivKit is not served here).
package divmodel

import expressions.Expression

class ActionData(@JvmField val logId: String?, @JvmField val isEnabled: Expression<Boolean>)

object ErrorLog {
    /** Reports an error; the stand-in writes it to the Android log. */
    @JvmStatic fun report(message: String) {
        android.util.Log.e("Div", message)
    }
}
