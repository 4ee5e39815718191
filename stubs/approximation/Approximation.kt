// Stand-ins for kotlin-reflect's captured type approximation under invented names
// (androidx/media3/session/legacy/ViewUtils.kt): an argument with its in and out types, and a pair of bounds.
package approximation

import descriptors.TypeParameterDescriptor
import types.KotlinType

class TypeArgument(
    @JvmField val typeParameter: TypeParameterDescriptor,
    @JvmField val inProjection: KotlinType,
    @JvmField val outProjection: KotlinType,
)

class ApproximationBounds(@JvmField val lower: Any?, @JvmField val upper: Any?)
