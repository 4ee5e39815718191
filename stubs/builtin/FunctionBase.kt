// Stand-in for DivKit's expression Function base class (invented name; DivKit is not served here):
// what color/ColorFunction.kt overrides, and the name its failures report.
package builtin

import evaluation.EvaluationContext
import evaluation.ValueType
import runtime.Scope

abstract class FunctionBase {
    abstract fun evaluate(scope: Scope, context: EvaluationContext, args: List<Any?>): Any?
    abstract val isPure: Boolean
    abstract val parameterTypes: List<*>
    abstract val resultType: ValueType

    /** The function's name, as failures report it. */
    open fun errorScope(): String = javaClass.simpleName
}
