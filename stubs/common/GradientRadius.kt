// Stand-in for DivKit's radial gradient radius (DivKit is not served here; a fixed or relative radius,
// gradient.FixedRadius/RelativeRadius) merged with Guava's Preconditions.checkState under an invented name
// (androidx/media3/session/legacy/ViewUtils.kt).
package common

open class GradientRadius {
    companion object {
        @JvmStatic fun checkState(expression: Boolean, template: String, vararg args: Any?) {
            check(expression) { template.format(*args) }
        }
    }
}
