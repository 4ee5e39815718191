// Stand-in for DivKit's text difference (DivKit is not served here): from start, added characters
// of the new text replace removed characters of the old.
package text

data class TextDiff(@JvmField val start: Int, @JvmField val added: Int, @JvmField val removed: Int)
