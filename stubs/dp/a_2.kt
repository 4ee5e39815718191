// Stand-in for kotlin-reflect's synthetic Java part generator under its minified name
// (app/dispatch/DispatchLambda.kt case 19): c adds the generated classes of a name to the buffer.
package dp

open class a_2 {
    open fun c(context: Any?, owner: Any?, name: Any?, result: Any?) {}
}
