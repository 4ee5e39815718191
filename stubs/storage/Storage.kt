// Stand-in for a storage manager that memoizes functions, filed with DivKit (not served here):
// each argument's result is computed once and kept.
package storage

interface CachedFunction : (Any?) -> Any?

open class Storage {
    fun memoize(compute: (Any?) -> Any?): CachedFunction = object : CachedFunction {
        private val results = java.util.concurrent.ConcurrentHashMap<Any, Any>()
        private val none = Any()

        override fun invoke(key: Any?): Any? =
            results.getOrPut(key ?: none) { compute(key) ?: none }.takeIf { it !== none }
    }
}
