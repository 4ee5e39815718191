// Stand-in for DivKit's raw JSON records of its storage (DivKit is not served here): a JSON object
// under an id.
package rawdata

import org.json.JSONObject

interface RawJson {
    fun getId(): String
    fun getData(): JSONObject
}

class RawJsonRecord(private val id: String, private val data: JSONObject) : RawJson {
    override fun getId() = id
    override fun getData() = data
}
