// Stand-in for an internal error helper, filed with DivKit (not served here): fails with the
// prefix followed by the value.
package errors

object Failures {
    @JvmStatic fun fail(value: Any?, prefix: String): Nothing = throw IllegalStateException(prefix + value)
}
