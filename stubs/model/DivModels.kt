// Stand-in for DivKit's variable models and linear gradient model (DivKit is not served here):
// each variable kind holds its model in value, with the variable's name.
package model

import expressions.Expression

abstract class Variable
/** The model of a variable. */
class VariableModel(@JvmField val name: String, @JvmField val value: Any?)
class BooleanVariable(@JvmField val value: VariableModel) : Variable()
class StringVariable(@JvmField val value: VariableModel) : Variable()
class NumberVariable(@JvmField val value: VariableModel) : Variable()
class IntegerVariable(@JvmField val value: VariableModel) : Variable()
class ColorVariable(@JvmField val value: VariableModel) : Variable()
class UrlVariable(@JvmField val value: VariableModel) : Variable()
class DictVariable(@JvmField val value: VariableModel) : Variable()
class ArrayVariable(@JvmField val value: VariableModel) : Variable()

class LinearGradientModel(@JvmField val angle: Expression<Int>, @JvmField val colors: Expression<List<Int>>) {
    companion object {
        @JvmField val ANGLE_DEFAULT = Expression(0)
        @JvmField val ANGLE_VALIDATOR: (Int) -> Boolean = { it in 0..360 }
        @JvmField val COLORS_VALIDATOR: (List<Int>) -> Boolean = { it.size >= 2 }
    }
}

object ArgumentErrors {
    /** Rejects an argument: throws IllegalArgumentException with the message. */
    @JvmStatic fun raise(message: String) {
        throw IllegalArgumentException(message)
    }
}
