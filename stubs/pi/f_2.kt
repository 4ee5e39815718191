// Stand-in for a DivKit variable observer under the minified name pi.f_2 (DivKit is not served here;
// app/dispatch/DispatchLambda.kt case 24): g receives a new value.
package pi

open class f_2 {
    open fun g(value: Any?) {}
}
