// Stand-in for kotlin-reflect's BinaryVersion under an invented name (app/dispatch3/CallDispatcher.kt).
package metadata

open class VersionInfo
