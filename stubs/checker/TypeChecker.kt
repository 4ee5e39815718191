// Stand-in for kotlin-reflect's KotlinTypeChecker under an invented name (androidx/media3/session/legacy/ViewUtils.kt).
package checker

import types.KotlinType

open class TypeChecker {
    open fun equalTypes(first: KotlinType, second: KotlinType): Boolean = first == second

    companion object {
        @JvmField val DEFAULT = TypeChecker()
    }
}
