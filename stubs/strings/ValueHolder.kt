// Stand-in for a toString helper's value holder, filed with DivKit (not served here): a chain of
// values.
package strings

class ValueHolder(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var next: ValueHolder? = null
    @JvmField var value: Any? = null
}
