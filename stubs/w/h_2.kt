// Stand-in for AndroidX concurrent-futures' CallbackToFutureAdapter.Completer under its minified name
// (app/dispatch/DispatchLambda.kt case 23): a tag, the future b (its delegate c), the cancellation
// future c, whether it was set (d); a sets the value, b the failure.
package w

import java.util.concurrent.Future

open class h_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Pending? = null
    @JvmField var c: Any? = null
    @JvmField var d: Boolean = false

    open fun a(value: Any?): Boolean = true

    open fun b(cause: Throwable): Boolean = true

    class Pending(@JvmField val c: Future<*>)
}
