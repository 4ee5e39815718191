// Stand-ins for a focus-keeping view and its target (invented names; app/dispatch3/MultiTypeHolder.kt kind 9).
package focus

import android.content.Context
import android.view.View

open class FocusView(context: Context) : View(context)

open class FocusTarget
