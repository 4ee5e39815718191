// Stand-in for DivKit models under minified names that R8 placed in app.config.parse (DivKit is not
// served here), as app/dispatch/DispatchLambda reads them: a node kind, a visibility, an entry
// with a string expression, an action with a URL expression, and a tabs model with its pages.
package app.config.parse

import android.net.Uri
import expressions.Expression

interface m0

enum class ij_2 { VISIBLE, INVISIBLE, GONE }

class vc(@JvmField val b: Expression<String>)

class x0_2(@JvmField val d: Expression<Uri>?)

class ef_2(@JvmField val o: List<*>)
