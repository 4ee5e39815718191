/*
 * Wraps a ContextSource in a ContextWrapping with the fixed argument 3, exposed as a one-argument
 * function through the shared INSTANCE.
 */
package contextwrap

import callable.OneArgFunction
import kotlin.jvm.internal.Lambda
import wrapping.ContextWrapping

public class ContextWrapper2(arity: Int) : Lambda<Any?>(arity), OneArgFunction {
  override operator fun invoke(p1: Any?): Any? {
    val context = p1 as ContextSource
    return ContextWrapping(context, 3)
  }

  public companion object {
    @JvmField
    public val INSTANCE: ContextWrapper2 = ContextWrapper2(1)
  }
}
