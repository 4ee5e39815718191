// Stand-in for kotlinx.coroutines' HandlerContext under its minified name (app/dispatch/DispatchLambda.kt
// case 27): c its handler.
package zp

open class d_2(@JvmField val c: android.os.Handler)
