// Stand-in for DivKit's radial gradient drawable centers (DivKit is not served here): in pixels,
// or as a fraction of the size.
package gradient

import androidx.appcompat.app.GradientCenter

class FixedCenter(@JvmField val value: Float) : GradientCenter()

class RelativeCenter(@JvmField val value: Float) : GradientCenter()
