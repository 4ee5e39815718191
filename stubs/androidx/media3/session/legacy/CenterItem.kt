// Stand-in for DivKit's resolved radial gradient center, under an invented name that the minifier
// placed in Media3's package (not Media3's API; DivKit is not served here).
package androidx.media3.session.legacy

import androidx.appcompat.app.GradientCenter

abstract class CenterItem {
    /** The center as the gradient drawable takes it. */
    abstract fun toDrawableCenter(): GradientCenter
}
