// Stand-in for DivKit's error collector of a view (DivKit is not served here): the errors, and the
// notice that they changed.
package errors

open class ErrorCollector {
    @JvmField val errors: MutableList<Throwable> = ArrayList()

    /** Tells observers that errors changed; the stand-in has no observers. */
    open fun notifyChanged() {}
}
