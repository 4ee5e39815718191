// Stand-in for kotlin-reflect's TypeUtilsKt.builtIns under an invented name (androidx/media3/session/legacy/ViewUtils.kt):
// the built-ins come with a module, which is not served here.
package runtime

import builtins.BuiltIns
import types.KotlinType

object TypeExtensions {
    fun builtIns(type: KotlinType): BuiltIns = throw UnsupportedOperationException("kotlin-reflect is not served here")
}
