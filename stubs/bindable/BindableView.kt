// Stand-in for DivKit's view holding its binding (DivKit is not served here).
package bindable

import binding.BindingContext

interface BindableView {
    val bindingContext: BindingContext?
}
