// Stand-ins for Kotlin's Result and its Failure under invented names (app/dispatch3/MultiTypeHolder.kt kind 19).
package result

class Failure(@JvmField val exception: Throwable)

class Outcome(@JvmField val value: Any?)
