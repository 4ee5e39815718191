// Stand-in for a minified weak reference holder (app/dispatch/DispatchLambda.kt case 9).
package hl

open class a_2(value: Any?) {
    private val ref = java.lang.ref.WeakReference(value)

    fun get(): Any? = ref.get()
}
