// Stand-in for kotlin-reflect's Caller under an invented name (androidx/media3/session/legacy/ViewUtils.kt).
package reflection

interface Caller {
    fun parameterTypes(): List<*>
}
