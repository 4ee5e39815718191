// Stand-ins for Kotlin stdlib types under invented names (androidx/media3/session/legacy/ViewUtils.kt):
// Pair, Unit, Result's failure and SynchronizedLazyImpl.
package core

typealias ValuePair = kotlin.Pair<Any?, Any?>

object UnitValue {
    @JvmField val INSTANCE: Any = Unit
}

class Failure(@JvmField val exception: Throwable)

class SynchronizedLazy(initializer: () -> Any?) {
    private val lazyValue by lazy(initializer)

    fun getValue(): Any? = lazyValue
}
