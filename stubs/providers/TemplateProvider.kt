// Stand-in for DivKit's template provider (DivKit is not served here): a template by its id, or
// the template a JSON object names, which must exist.
package providers

import org.json.JSONObject
import templates.Template

interface TemplateProvider {
    fun get(str: String): Template?
    fun parseJson(str: String, jSONObject: JSONObject): Template
}
