// Stand-in for kotlin-reflect's KotlinBuiltIns under an invented name (androidx/media3/session/legacy/ViewUtils.kt):
// the Nothing and Any? types, and the checks for them.
package builtins

import types.KotlinType

abstract class BuiltIns {
    abstract fun nothingType(): KotlinType
    abstract fun nullableAnyType(): KotlinType

    companion object {
        fun isNothing(type: KotlinType): Boolean = false
        fun isAnyOrNullableAny(type: KotlinType): Boolean = false
        fun isBuiltIn(descriptor: Any?): Boolean = false
    }
}
