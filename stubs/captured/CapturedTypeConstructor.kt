// Stand-in for kotlin-reflect's captured type constructor under an invented name
// (androidx/media3/session/legacy/ViewUtils.kt): the projection it captured.
package captured

import types.KotlinType
import types.TypeProjection

interface CapturedTypeConstructor : KotlinType.TypeConstructor {
    fun getProjection(): TypeProjection
}
