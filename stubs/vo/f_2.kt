// Stand-in for kotlin-reflect's Name under its minified name (app/dispatch/DispatchLambda.kt).
package vo

data class f_2(@JvmField val name: String)
