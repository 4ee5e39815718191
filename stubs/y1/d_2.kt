// Stand-in for a minified error helper (app/dispatch/DispatchLambda.kt case 19): b throws with the message and the values.
package y1

object d_2 {
    fun b(values: Any?, message: String): Nothing = throw IllegalStateException(message + values)
}
