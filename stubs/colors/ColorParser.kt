// Stand-in for DivKit's colour string parser under the invented name colors.ColorParser: the same
// parser as colorparsing.ColorParser (DivKit is not served here).
package colors

object ColorParser {
    @JvmStatic fun parse(text: String): Int = colorparsing.ColorParser.parse(text)
}
