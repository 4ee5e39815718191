// Stand-ins for kotlin-reflect's annotation type qualifiers under minified names in go
// (app/dispatch/DispatchLambda.kt case 22): the type context kinds, and c/a reading an annotation's
// targets as names.
package go

enum class a_2 { TYPE_USE, TYPE_PARAMETER_BOUNDS }

object c_2 {
    fun c(annotation: Any?, name: Any?): Any? = null
    fun a(targets: Any?, strict: Boolean): List<String> = emptyList()
}
