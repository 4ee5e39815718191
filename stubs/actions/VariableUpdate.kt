// Stand-in for DivKit's variable updates of dict-set and set-variable actions (DivKit is not
// served here): a dict variable (a JSON object) gets key set to the value, any other variable
// takes the value.
package actions

import app.ui2.RootView
import org.json.JSONObject

class VariableUpdate private constructor(private val value: Any?, private val key: String?) : (Any?) -> Any? {
    /** Sets key of a dict variable. */
    constructor(view: RootView, value: Any?, key: String) : this(value, key)

    /** Sets a variable; executor is the action executor that asked. */
    constructor(executor: Any, value: Any?, view: RootView, name: String) : this(value, null)

    override fun invoke(current: Any?): Any? =
        if (key != null && current is JSONObject) JSONObject(current.toString()).put(key, value) else value
}
