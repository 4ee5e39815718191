// Stand-in for kotlin-reflect's KotlinClassFinder.Result under a minified name (app/flow/TaggedCallback.kt).
package app.common

class l1_2(@JvmField val kotlinClass: Any?, @JvmField val kind: Int)
