// Stand-in for Kotlin's ArraysKt.minOrNull/maxOrNull under an invented name (androidx/media3/session/legacy/ViewUtils.kt).
package collections

object ArrayExtremes {
    @JvmStatic fun minOrNull(values: Array<Float>): Float? = values.minOrNull()
    @JvmStatic fun maxOrNull(values: Array<Float>): Float? = values.maxOrNull()
}
