// Stand-in for a value factory, filed with DivKit (not served here): creates an empty value map.
package providers

object ValueFactory {
    @JvmStatic fun create(): Any = HashMap<Any?, Any?>()
}
