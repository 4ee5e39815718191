// Stand-in for DivKit's array variable "set" update under the invented name app.ui2.LiveHolder
// (DivKit is not served here): replaces the item at an index of an array variable. The stand-in's
// variables are JSON arrays; anything else, or an index out of range, is left as it is.
package app.ui2

import org.json.JSONArray

class LiveHolder(private val index: Int, private val view: RootView, private val name: String, private val value: Any?) :
    (Any?) -> Any? {
    override fun invoke(array: Any?): Any? {
        if (array is JSONArray && index in 0 until array.length()) array.put(index, value)
        return array
    }
}
