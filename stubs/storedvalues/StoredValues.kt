// Stand-in for DivKit's stored value kinds (DivKit is not served here): string, integer, boolean,
// number, colour (ARGB) and URL.
package storedvalues

import values.StoredValue

class StringValue(private val name: String, private val value: String) : StoredValue() {
    override fun getName() = name
    override fun getValue(): Any = value
}
class IntegerValue(private val name: String, private val value: Long) : StoredValue() {
    override fun getName() = name
    override fun getValue(): Any = value
}
class BooleanValue(private val name: String, private val value: Boolean) : StoredValue() {
    override fun getName() = name
    override fun getValue(): Any = value
}
class DoubleValue(private val name: String, private val value: Double) : StoredValue() {
    override fun getName() = name
    override fun getValue(): Any = value
}
class ColorValue(private val name: String, private val value: Int) : StoredValue() {
    override fun getName() = name
    override fun getValue(): Any = colormodel.ArgbColor(value)
}
class UrlValue(private val name: String, private val value: String) : StoredValue() {
    override fun getName() = name
    override fun getValue(): Any = value
}
