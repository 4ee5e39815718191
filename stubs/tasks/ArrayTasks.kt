// Stand-in for DivKit's array variable updates (DivKit is not served here): insert a value at an
// index (or at the end) of an array variable, or remove the item at an index. The update runs on
// the variable's value; the stand-in's variables are JSON arrays, anything else is left as it is.
package tasks

import app.ui2.RootView
import org.json.JSONArray

class ArrayInsertTask(
    private val index: Int?, private val view: RootView, private val name: String, private val value: Any?, private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(array: Any?): Any? {
        if (array is JSONArray) {
            val items = (0 until array.length()).map { array.get(it) }.toMutableList()
            items.add(index ?: items.size, value)
            return JSONArray(items)
        }
        return array
    }
}

class ArrayRemoveTask(private val index: Int, private val view: RootView, private val name: String) : (Any?) -> Any? {
    override fun invoke(array: Any?): Any? {
        if (array is JSONArray && index in 0 until array.length()) array.remove(index)
        return array
    }
}
