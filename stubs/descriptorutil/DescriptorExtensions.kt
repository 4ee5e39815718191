// Stand-in for kotlin-reflect's DescriptorUtilsKt under an invented name (androidx/media3/session/legacy/ViewUtils.kt):
// a descriptor's built-ins and qualified name.
package descriptorutil

import builtins.BuiltIns

object DescriptorExtensions {
    fun builtIns(descriptor: Any?): BuiltIns = throw UnsupportedOperationException("kotlin-reflect is not served here")
    fun fqName(descriptor: Any?): Any? = null
}
