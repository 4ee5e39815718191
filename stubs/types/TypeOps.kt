// Stand-ins for kotlin-reflect's type utilities under invented names (androidx/media3/session/legacy/ViewUtils.kt):
// a flexible type, a projection, the type operations (replacing arguments, flexible bounds), nullability,
// and variance combination (1 invariant, 2 in, 3 out).
package types

abstract class FlexibleType(@JvmField val lower: KotlinType, @JvmField val upper: KotlinType) : KotlinType()

class TypeProjectionImpl(private val kind: Int, private val type: KotlinType) : TypeProjection {
    constructor(type: KotlinType) : this(1, type)

    override val isStar: Boolean get() = false
    override fun type(): KotlinType = type
    override fun variance(): Int = kind
    override fun projectionKind(): Int = kind
    override fun isStarProjection(): Boolean = false
}

object TypeOperations {
    fun replace(type: KotlinType, arguments: List<TypeProjection>, annotations: Any?, mask: Int): KotlinType = type
    fun lowerIfFlexible(type: KotlinType): KotlinType = (type.unwrap() as? FlexibleType)?.lower ?: type
    fun upperIfFlexible(type: KotlinType): KotlinType = (type.unwrap() as? FlexibleType)?.upper ?: type
    fun flexibleType(lower: KotlinType, upper: KotlinType): KotlinType = if (lower == upper) lower else object : FlexibleType(lower, upper) {
        override fun arguments() = lower.arguments()
        override fun unwrap(): KotlinType = this
        override fun constructor() = lower.constructor()
        override fun isMarkedNullable() = lower.isMarkedNullable()
        override fun getConstructor(): TypeReference.Constructor? = lower.getConstructor()
    }
    fun inheritEnhancement(type: KotlinType, origin: KotlinType): KotlinType = type
}

object NullabilityUtils {
    fun makeNullableAsSpecified(type: KotlinType, nullable: Boolean): KotlinType = type
}

object TypeSubstitutor {
    /** Combines a parameter's variance with a projection's: conflicting in and out give 3 (star). */
    fun combine(parameter: Int, projection: Int): Int = when {
        parameter == 1 -> projection
        projection == 1 || projection == parameter -> parameter
        else -> 3
    }
}
