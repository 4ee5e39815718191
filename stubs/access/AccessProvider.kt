// Stand-in for AndroidX core's accessibility node provider internals, filed with DivKit (the
// internal classes are not public API): the platform provider that a compat provider wraps, before
// and from API 26. The node type is AndroidX's own AccessibilityNodeInfoCompat.
package access

import android.view.accessibility.AccessibilityNodeProvider
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

typealias AccessNode = AccessibilityNodeInfoCompat

open class AccessProvider(@JvmField val compat: Any) : AccessibilityNodeProvider()

open class AccessProviderApi26(compat: Any) : AccessProvider(compat)
