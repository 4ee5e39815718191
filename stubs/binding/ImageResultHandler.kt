// Stand-in for DivKit's image load result handler (DivKit is not served here): what a finished load
// reports to, and the placeholder colour.
package binding

import imagetargets.ImageTarget

class ImageResultHandler(
    @JvmField val target: ImageTarget,
    @JvmField val onResult: (Any?) -> Unit,
    @JvmField val owner: Any,
    @JvmField val placeholderColor: Int,
    @JvmField val onComplete: (Any?) -> Unit,
)
