// Stand-in for DivKit's tabs state under the minified name jj.h_2 (DivKit is not served here;
// app/dispatch/DispatchLambda.kt case 16): j the selected tab.
package jj

open class h_2 {
    @JvmField var j: Long = 0
}
