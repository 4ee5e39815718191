// Stand-in for a number-to-text helper, filed with DivKit (not served here): the number followed
// by the text, appended to the builder.
package text

object TextFormatter {
    @JvmStatic fun format(value: Int, text: String, builder: StringBuilder): String = builder.append(value).append(text).toString()
}
