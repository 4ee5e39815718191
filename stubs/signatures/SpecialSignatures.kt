// Stand-in for kotlin-reflect's SpecialGenericSignatures under an invented name (androidx/media3/session/legacy/ViewUtils.kt).
package signatures

object SpecialSignatures {
    @JvmField val NAMES: Set<Any?> = emptySet()
    @JvmField val FQ_NAMES: Set<Any?> = emptySet()
}
