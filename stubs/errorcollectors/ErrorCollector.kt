// Stand-in for DivKit's error collector (DivKit is not served here): collects the errors of a view.
package errorcollectors

open class ErrorCollector {
    @JvmField val errors = ArrayList<Throwable>()

    open fun logError(e: Throwable) {
        errors += e
    }
}
