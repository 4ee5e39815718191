// Stand-ins for Media3 DASH's BaseUrl and its priority comparator under invented names
// (app/dispatch3/CallDispatcher.kt's base-url exclusion list, which only Media3 would call).
package streaming

class ServiceUrl(@JvmField val url: String, @JvmField val location: String, @JvmField val priority: Int, @JvmField val weight: Int)
