// Stand-ins for kotlin-reflect's JVM member signatures under invented names (androidx/media3/session/legacy/ViewUtils.kt).
package jvm

import metadata.MemberSignature

class MethodSignature(@JvmField val name: String, @JvmField val desc: String) : MemberSignature()

class FieldSignature(@JvmField val name: String, @JvmField val desc: String) : MemberSignature()
