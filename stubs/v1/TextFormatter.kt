// Stand-in for a minified string helper (unknown library) used by wrap/*.kt.
package v1

object TextFormatter {
  @JvmStatic fun requireTemplate(provider: providers.TemplateProvider, id: String, json: org.json.JSONObject): templates.Template =
    provider.get(id) ?: throw IllegalStateException("Template not found: $id")
  @JvmStatic fun surround(end: Char, start: String, text: String): String = start + text + end
  @JvmStatic fun concat(sb: StringBuilder, a: String, b: String): String = sb.append(a).append(b).toString()
}
