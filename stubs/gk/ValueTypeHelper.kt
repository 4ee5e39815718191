// Stand-in for DivKit's TypeHelper interface under the invented name gk.ValueTypeHelper (DivKit is
// not served here): a value type's default and its check.
package gk

interface ValueTypeHelper {
    fun getDefaultValue(): Any?
    fun isValidType(value: Any): Boolean
}
