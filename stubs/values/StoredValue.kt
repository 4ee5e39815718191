// Stand-in for DivKit's stored value (DivKit is not served here): a named value kept across runs.
package values

abstract class StoredValue {
    abstract fun getName(): String
    abstract fun getValue(): Any
}
