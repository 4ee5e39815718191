// Stand-in for the center of DivKit's radial gradient drawable, under an invented name that the
// minifier placed in AppCompat's package (not AppCompat's API; DivKit is not served here).
package androidx.appcompat.app

abstract class GradientCenter
