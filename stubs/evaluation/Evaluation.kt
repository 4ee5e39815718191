// Stand-in for DivKit's expression function types (DivKit is not served here): the value types of
// function arguments and results, a typed argument, and the context a function is evaluated in.
package evaluation

enum class ValueType { NUMBER, COLOR }

data class TypedArgument(@JvmField val type: ValueType)

open class EvaluationContext
