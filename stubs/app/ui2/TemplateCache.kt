// Stand-in for DivKit's template cache under the invented name app.ui2.TemplateCache (DivKit is not
// served here): templates by id.
package app.ui2

import templates.Template

class TemplateCache(@JvmField val templates: Map<String, Template?> = emptyMap())
