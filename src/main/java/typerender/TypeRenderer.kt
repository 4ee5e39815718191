/*
 * Adapts a TypeFormatter into a one-argument function, choosing by kind whether it formats a type
 * projection, a signature or, for any other kind, a type reference.
 */
package typerender

import callable.OneArgFunction
import gallery.util.GalleryLayoutUtils
import kotlin.jvm.internal.Lambda
import signatures.TypeSignature
import types.TypeProjection
import types.TypeReference

public class TypeRenderer(
  @JvmField public val renderer: TypeFormatter,
  @JvmField public val kind: Int
) : Lambda<Any?>(1), OneArgFunction {
  override operator fun invoke(p1: Any?): Any? = when (kind) {
    0 -> {
      val projection = p1 as TypeProjection
      // Star projections print as "*". Variance 1 prints the bare type, and any other variance
      // puts the describeVariance text and a space in front of it.
      if (projection.isStar) {
        "*"
      } else {
        val reference = projection.type()
        val base = renderer.formatReference(reference)
        if (projection.variance() == 1) base
        else GalleryLayoutUtils.describeVariance(projection.variance()) + " " + base
      }
    }
    1 -> {
      val signature = p1 as TypeSignature
      renderer.formatSignature(signature)
    }
    else -> {
      val reference = p1 as TypeReference
      renderer.formatReference(reference)
    }
  }
}
