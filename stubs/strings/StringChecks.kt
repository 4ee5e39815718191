// Stand-in for a string check helper, filed with DivKit (not served here).
package strings

object StringChecks {
    @JvmStatic fun isNullOrBlank(text: String?): Boolean = text == null || text.isBlank()
}
