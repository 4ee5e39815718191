// Stand-in for AndroidX core's ViewCompat accessibility-action helpers under an invented name
// (app/dispatch3/CallDispatcher.kt's ViewPager2 page actions, which only ViewPager2 would call).
package viewcompat

import accessibility.ActionInfo
import android.view.View

object ViewAccessibility {
    @JvmStatic fun removeAction(actionId: Int, view: View) {}

    @JvmStatic fun notifyStateChanged(changeType: Int, view: View) {}

    @JvmStatic fun replaceAction(view: View, action: ActionInfo, command: Any?) {}
}
