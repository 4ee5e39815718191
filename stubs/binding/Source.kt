// Stand-in for DivKit's expression kinds as TimelineUtil checks them (DivKit is not served here): a
// value source, resolved when it is a constant, and a mode, deferred or not.
package binding

open class Source {
    class Resolved(@JvmField val value: Any?) : Source()
}

open class Mode {
    class Deferred : Mode()
}
