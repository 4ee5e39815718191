/*
 * Picks one of several fixed renderings by selector. EMPTY maps any Element to an empty string,
 * the identity selectors return a TypeReference unchanged after the cast, and every other selector
 * maps an Element to three dots.
 */
package typerender

import callable.OneArgFunction
import elements.Element
import kotlin.jvm.internal.Lambda
import types.TypeReference

public class ElementRenderer(arity: Int, @JvmField public val selector: Int) :
  Lambda<Any?>(arity), OneArgFunction {
  override operator fun invoke(p1: Any?): Any? = when (selector) {
    0 -> {
      p1 as Element
      ""
    }
    1 -> p1 as TypeReference
    3 -> p1 as TypeReference
    else -> {
      p1 as Element
      "..."
    }
  }

  public companion object {
    @JvmField
    public val EMPTY: ElementRenderer = ElementRenderer(1, 0)

    @JvmField
    public val IDENTITY: ElementRenderer = ElementRenderer(1, 1)

    @JvmField
    public val ELLIPSIS: ElementRenderer = ElementRenderer(1, 2)

    @JvmField
    public val IDENTITY_COPY: ElementRenderer = ElementRenderer(1, 3)
  }
}
