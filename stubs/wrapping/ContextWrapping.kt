// Stand-in for an unknown library's context wrapper (minified), built by contextwrap/ContextWrapper2.kt.
package wrapping

import contextwrap.ContextSource

class ContextWrapping(@JvmField val source: ContextSource, @JvmField val flags: Int)
