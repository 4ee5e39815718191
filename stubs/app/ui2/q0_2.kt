// Stand-in for a minified web message port wrapper that R8 placed in app.ui2 (WebKit's port
// implementation, not public API): the boundary port it wraps.
package app.ui2

class q0_2(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField var c: Any? = null
}
