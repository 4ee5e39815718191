// Stand-in for DivKit's parsing error factory (DivKit is not served here): each function builds
// the ParsingException that a JSON reader throws for one kind of fault.
package errors

import org.json.JSONObject
import parsing.ParsingException

object ParseErrors {
    @JvmStatic fun missingValue(key: String, json: JSONObject) = ParsingException("Value for key '$key' is missing")
    @JvmStatic fun wrongType(json: JSONObject, key: String, value: Any) =
        ParsingException("Value '$value' for key '$key' has wrong type ${value.javaClass.name}")
    @JvmStatic fun invalidValue(json: JSONObject, key: String, value: Any) = ParsingException("Value '$value' for key '$key' is not valid")
    @JvmStatic fun readFailed(json: JSONObject, key: String, value: Any, cause: Throwable) =
        ParsingException("Value '$value' for key '$key' could not be parsed", cause)
}
