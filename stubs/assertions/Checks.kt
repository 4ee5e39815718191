// Stand-in for Media3's Assertions under an invented name, as app/dispatch3/MultiTypeHolder.kt calls it.
package assertions

object Checks {
    @JvmStatic fun checkArgument(message: String, condition: Boolean) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
