// Stand-in for kotlin-reflect's JvmMemberSignature under an invented name (androidx/media3/session/legacy/ViewUtils.kt).
package metadata

abstract class MemberSignature
