// Stand-in for AndroidX core's AccessibilityActionCompat under an invented name (app/dispatch3/CallDispatcher.kt).
package accessibility

class ActionInfo(@JvmField val id: Int)
