// Stand-in for Kotlin's CoroutineSingletons under its minified name: the suspended marker.
package ym

object a_2 {
    @JvmField val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
