// Stand-in for DivKit's ErrorCollector under an invented name (app/dispatch3/CallDispatcher.kt's select binder).
package diagnostics

open class ErrorCollection {
    @JvmField val entries = ArrayList<Throwable>()

    open fun notifyObservers() {}
}
