// Stand-in for DivKit's view that draws its own border (DivKit is not served here).
package kj

import android.view.View
import app.config.parse.BorderStyle
import vk.ValueResolver

interface BorderHolder {
    fun applyBorder(view: View, border: BorderStyle?, resolver: ValueResolver)
}
