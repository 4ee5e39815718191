// Stand-in for kotlin-reflect's MemberSignature key under an invented name (androidx/media3/session/legacy/ViewUtils.kt).
package members

data class MemberKey(@JvmField val signature: String)
