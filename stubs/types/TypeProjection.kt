// Stand-in for kotlin-reflect's TypeProjection under an invented name (typerender/TypeRenderer.kt):
// a star, or a type with a variance (1 invariant, 2 in, 3 out); ViewUtils.kt reads its kind.
package types

interface TypeProjection {
    val isStar: Boolean
    fun type(): KotlinType
    fun variance(): Int
    fun projectionKind(): Int
    fun isStarProjection(): Boolean
}
