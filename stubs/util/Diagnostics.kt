// Stand-in for DivKit's expression-function helpers under an invented name (DivKit is not served
// here; color/ColorFunction.kt, color/ChannelReader.kt): a colour's ARGB value, and the failure of a
// function call, which throws.
package util

import colormodel.ArgbColor

object Diagnostics {
    @JvmStatic fun convert(value: Any?): Any? = (value as ArgbColor).argb

    @JvmStatic fun report(function: String, args: List<Any?>, message: String, cause: Throwable?): Nothing =
        throw IllegalArgumentException("Failed to evaluate [$function(${args.joinToString()})]. $message", cause)
}
