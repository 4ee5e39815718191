// Stand-in for a kotlin-reflect enum-entries holder under its minified name (app/dispatch/DispatchLambda.kt
// case 17): b maps names to entries, d is the resolver context.
package xb

class m_2(@JvmField val b: Any, @JvmField val d: Any?)
