// Stand-in for DivKit's view-tree visitor that binds or releases views (DivKit is not served
// here): it carries the binder, the binding context and its kind.
package app.ui2

import binding.BindingContext
import divcore.DivView

class BindAction(@JvmField val binder: DivView.Binder, @JvmField val context: BindingContext, @JvmField val kind: Int)
