/*
 * Adapts a channel reader or writer into a typed builtin. The constructor used fixes kind, the
 * parameter types, the result type and purity, and evaluate dispatches on kind. Readers take a
 * color and return the channel scaled to 0..1. Writers take a color and a number and return a new
 * color.
 */
package color

import builtin.FunctionBase
import callable.OneArgFunction
import callable.TwoArgSuspendFunction
import colormodel.ArgbColor
import app.config.parse.Bootstrap
import evaluation.EvaluationContext
import evaluation.TypedArgument
import evaluation.ValueType
import kotlin.jvm.internal.Lambda
import runtime.Scope
import util.CollectionUtils2
import util.Diagnostics

/**
 * A color function backed either by a channel getter or by a channel setter.
 */
public abstract class ColorFunction : FunctionBase {
  @JvmField
  public val kind: Int

  @JvmField
  public val function: Lambda<*>

  @JvmField
  public val parameters: List<TypedArgument>

  @JvmField
  public val returnType: ValueType

  @JvmField
  public val pure: Boolean

  public constructor(operation: OneArgFunction) {
    kind = 0
    function = operation as Lambda<*>
    parameters = listOf(TypedArgument(ValueType.COLOR))
    returnType = ValueType.NUMBER
    pure = true
  }

  public constructor(operation: TwoArgSuspendFunction) {
    kind = 1
    function = operation as Lambda<*>
    parameters = listOf(TypedArgument(ValueType.COLOR), TypedArgument(ValueType.NUMBER))
    returnType = ValueType.COLOR
    pure = true
  }

  /**
   * Kind 0 expects exactly one argument, taken through CollectionUtils2.single, and divides the
   * channel by 255, so a channel of 128 yields about 0.502.
   */
  override fun evaluate(scope: Scope, context: EvaluationContext, args: List<Any?>): Any? = when (kind) {
    0 -> {
      val operation = function as OneArgFunction
      val n = (CollectionUtils2.single(args) as ArgbColor).run {
        operation.invoke(this) as Number
      }
      n.toInt().let { i ->
        if (i in 0..255) {
          i / 255.0
        } else {
          // A channel outside 0..255 is passed to Bootstrap.fail, and the branch then yields null.
          Bootstrap.fail("Value out of channel range 0..255")
          null
        }
      }
    }
    else -> {
      val operation = function as TwoArgSuspendFunction
      val argb = (args[0] as ArgbColor).argb
      // The second argument must already be a Double, so other Number types fail this cast.
      val d = args[1] as Double
      val result = try {
        (
          operation.invoke(ArgbColor(argb), d)
            as ArgbColor
          ).argb
      } catch (e: IllegalArgumentException) {
        // An IllegalArgumentException from the writer goes to Diagnostics.report with the original
        // color and number, citing the range 0..1.
        Diagnostics.report(errorScope(), listOf(ArgbColor(argb), d), "Value out of range 0..1.", null)
      }
      ArgbColor(result)
    }
  }

  override val isPure: Boolean
    get() {
      return when (kind) {
        1 -> pure
        else -> pure
      }
    }

  override val parameterTypes: List<*>
    get() {
      return when (kind) {
        1 -> parameters
        else -> parameters
      }
    }

  override val resultType: ValueType
    get() {
      return when (kind) {
        1 -> returnType
        else -> returnType
      }
    }
}
