// Stand-in for kotlin-reflect's lazy Java resolver context under its minified name (app/dispatch/DispatchLambda.kt).
package kp

class i_2(@JvmField val components: Any?, @JvmField val owner: Any?)
