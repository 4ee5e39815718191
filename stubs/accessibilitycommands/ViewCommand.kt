// Stand-in for an accessibility view command, filed with DivKit (not served here): it acts on a
// view and tells whether it did.
package accessibilitycommands

import android.view.View

interface ViewCommand {
    fun closeDrawerIfOpen(v: View): Boolean
}
