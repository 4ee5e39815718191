/*
 * Extracts single channels from a packed ARGB color for use as one-argument functions; the
 * selector picks the byte, and the companion holds one shared instance per selector.
 */
package color

import callable.OneArgFunction
import colormodel.ArgbColor
import kotlin.jvm.internal.Lambda
import util.Diagnostics

/**
 * Read some channels from colors.
 */
public class ChannelReader(arity: Int, @JvmField public val selector: Int) :
  Lambda<Any?>(arity), OneArgFunction {
  override fun invoke(p1: Any?): Any? = when (selector) {
    0 -> Diagnostics.convert(p1)
    // An unsigned shift keeps alpha in 0..255; for 0x80FF4020 alpha is 128, red 255, green 64 and
    // blue 32.
    1 -> (p1 as ArgbColor).argb ushr 24
    2 -> (p1 as ArgbColor).argb and 0xff
    3 -> (p1 as ArgbColor).argb shr 8 and 0xff
    4 -> (p1 as ArgbColor).argb shr 16 and 0xff
    else -> Diagnostics.convert(p1)
  }

  public companion object {
    @JvmField
    public val UNWRAP: ChannelReader = ChannelReader(1, 0)

    @JvmField
    public val ALPHA: ChannelReader = ChannelReader(1, 1)

    @JvmField
    public val BLUE: ChannelReader = ChannelReader(1, 2)

    @JvmField
    public val GREEN: ChannelReader = ChannelReader(1, 3)

    @JvmField
    public val RED: ChannelReader = ChannelReader(1, 4)

    @JvmField
    public val UNWRAP_COPY: ChannelReader = ChannelReader(1, 5)
  }
}
