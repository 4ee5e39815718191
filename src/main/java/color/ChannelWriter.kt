/*
 * Replaces one channel of a packed ARGB color with a number converted by toRgb and keeps the other
 * three bytes; the selector picks the channel, and the companion holds one shared writer per
 * selector.
 */
package color

import callable.TwoArgSuspendFunction
import colormodel.ArgbColor
import colorconv.toRgb
import kotlin.jvm.internal.Lambda

/**
 * Update some channels of a color.
 */
public class ChannelWriter(arity: Int, @JvmField public val selector: Int) :
  Lambda<Any?>(arity), TwoArgSuspendFunction {
  override operator fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
    // Each branch rebuilds the color from the three kept bytes, each masked and shifted back into
    // place, then ORs in the new value shifted into the chosen byte.
    0 -> {
      val argb = (p1 as ArgbColor).argb
      ArgbColor(
        (argb and 0xff) or
          (((p2 as Number).toDouble().toRgb() shl 24) or ((argb shr 16 and 0xff) shl 16) or ((argb shr 8 and 0xff) shl 8))
      )
    }
    1 -> {
      val argb = (p1 as ArgbColor).argb
      ArgbColor(
        ((argb shr 8 and 0xff) shl 8) or
          ((argb ushr 24 shl 24) or ((argb shr 16 and 0xff) shl 16)) or
          (p2 as Number).toDouble().toRgb()
      )
    }
    2 -> {
      val argb = (p1 as ArgbColor).argb
      ArgbColor(
        (argb and 0xff) or
          ((argb ushr 24 shl 24) or ((argb shr 16 and 0xff) shl 16) or ((p2 as Number).toDouble().toRgb() shl 8))
      )
    }
    else -> {
      // Any selector other than 0, 1 or 2 writes red, which is bits 16 to 23.
      val argb = (p1 as ArgbColor).argb
      ArgbColor(
        (argb and 0xff) or
          ((argb ushr 24 shl 24) or ((p2 as Number).toDouble().toRgb() shl 16) or ((argb shr 8 and 0xff) shl 8))
      )
    }
  }

  public companion object {
    @JvmField
    public val ALPHA: ChannelWriter = ChannelWriter(2, 0)

    @JvmField
    public val BLUE: ChannelWriter = ChannelWriter(2, 1)

    @JvmField
    public val GREEN: ChannelWriter = ChannelWriter(2, 2)

    @JvmField
    public val RED: ChannelWriter = ChannelWriter(2, 3)
  }
}
