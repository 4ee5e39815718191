// Stand-in for a store entry (library internal, minified name): d its state.
package a1

class g0_2(@JvmField val d: Any?)
