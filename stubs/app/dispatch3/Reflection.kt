// Stand-ins for kotlin-reflect's NameResolver and its annotation-argument visitor bridge as R8 left them beside
// app/dispatch3/CallDispatcher.kt (branches only kotlin-reflect would call).
package app.dispatch3

import visitors.ArgumentVisitor

interface NameTable

class VisitorBridge(@JvmField val kind: Int) : ArgumentVisitor {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null
    @JvmField var fourth: Any? = null
}
