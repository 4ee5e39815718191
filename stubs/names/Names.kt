// Stand-ins for kotlin-reflect's ClassId and Name under invented names (app/dispatch3/CallDispatcher.kt).
package names

data class ClassKey(val name: String)

data class SimpleName(private val name: String) {
    fun asString(): String = name
}
