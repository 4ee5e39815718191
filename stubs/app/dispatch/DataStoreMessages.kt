// Stand-ins for AndroidX DataStore's internal actor messages under minified names (app/dispatch/DispatchLambda.kt
// case 0, which only DataStore would call): a message, an update with the deferred it completes,
// and the scope-cancelled callback.
package app.dispatch

open class o_2

open class n_2(@JvmField val b: yp.j0_2) : o_2()

open class q_2 {
    open fun invoke(cause: Throwable?) {}
}
