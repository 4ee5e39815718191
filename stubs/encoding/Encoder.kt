// Stand-in for kotlinx.serialization's Encoder under an invented name (androidx/media3/session/legacy/ViewUtils.kt).
package encoding

interface Encoder {
    fun serializersModule(): Any?
}
