// Stand-in for DivKit's JSONSerializable (DivKit is not served here): a model that writes itself
// as JSON.
package uk

import org.json.JSONObject

interface JsonSerializable {
    fun toJson(): JSONObject
}
