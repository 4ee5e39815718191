// Stand-in for DivKit's colour string parser (DivKit is not served here): "#RGB", "#ARGB",
// "#RRGGBB" and "#AARRGGBB" give an ARGB int; six digits are opaque. Anything else throws
// IllegalArgumentException.
package colorparsing

object ColorParser {
    @JvmStatic
    fun parse(text: String): Int {
        require(text.startsWith("#")) { "Not a color: $text" }
        var digits = text.substring(1)
        if (digits.length == 3 || digits.length == 4) digits = digits.map { "$it$it" }.joinToString("")
        if (digits.length == 6) digits = "ff$digits"
        require(digits.length == 8) { "Not a color: $text" }
        return digits.toLongOrNull(16)?.toInt() ?: throw IllegalArgumentException("Not a color: $text")
    }
}
