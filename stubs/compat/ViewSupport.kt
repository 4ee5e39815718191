// Stand-in for AndroidX core's ViewCompat internals (invented name): its map of view animators.
package compat

import java.util.WeakHashMap

object ViewSupport {
    @JvmField val animatorMap = WeakHashMap<android.view.View, Any>()
}
