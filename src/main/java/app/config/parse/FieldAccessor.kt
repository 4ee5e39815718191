/*
 * Predicate lambdas report whether an arbitrary value is an instance of one option type, converter
 * lambdas turn an option back into its value string, and one parser maps text to a ShapeExtent.
 * Nothing here holds state. Several predicates give identical answers for the same type; for
 * example the three Border checks all test `is Border`. So any of them can be passed where an
 * (Any) -> Boolean test is expected.
 */
package app.config.parse

/** Type checks, string conversions and string parsing for the string-valued option types. */
internal val borderCheck = { value: Any -> value is Border }

/**
 * Returns the option's own value property unchanged; every ...ToString lambda in this file has
 * this same shape for its type.
 */
internal val borderToString = { border: Border -> border.value }

internal val shapeExtentCheck = { value: Any -> value is ShapeExtent }

/**
 * Matching is exact and case-sensitive on the four snake_case names, so "nearest-corner" or
 * "NEAREST_CORNER" yields null instead of throwing, and callers must handle that null.
 */
internal val shapeExtentFromString = { value: String ->
    when (value) {
        "nearest_corner" -> ShapeExtent.NEAREST_CORNER
        "farthest_corner" -> ShapeExtent.FARTHEST_CORNER
        "nearest_side" -> ShapeExtent.NEAREST_SIDE
        "farthest_side" -> ShapeExtent.FARTHEST_SIDE
        else -> null
    }
}

/**
 * Same test as shapeExtentCheck; either can be passed where an instance check is needed.
 */
internal val shapeExtentTypeCheck = { value: Any -> value is ShapeExtent }

internal val shapeExtentToString = { extent: ShapeExtent -> extent.value }

internal val offsetCheck = { value: Any -> value is Offset }

internal val offsetTypeCheck = { value: Any -> value is Offset }

internal val offsetToString = { offset: Offset -> offset.value }

internal val strokeStyleCheck = { value: Any -> value is StrokeStyle }

internal val fillModeCheck = { value: Any -> value is FillMode }

internal val borderKindCheck = { value: Any -> value is Border }

internal val scaleModeCheck = { value: Any -> value is ScaleMode }

internal val textModeCheck = { value: Any -> value is TextMode }

internal val wrapModeToString = { mode: WrapMode -> mode.value }

internal val strokeStyleTypeCheck = { value: Any -> value is StrokeStyle }

internal val fillModeTypeCheck = { value: Any -> value is FillMode }

internal val borderTypeCheck = { value: Any -> value is Border }

internal val scaleModeTypeCheck = { value: Any -> value is ScaleMode }

internal val textModeTypeCheck = { value: Any -> value is TextMode }

internal val strokeStyleToString = { style: StrokeStyle -> style.value }

internal val fillModeToString = { mode: FillMode -> mode.value }

internal val borderValueToString = { border: Border -> border.value }

internal val scaleModeToString = { mode: ScaleMode -> mode.value }

internal val wrapModeValueToString = { mode: WrapMode -> mode.value }

internal val textModeToString = { mode: TextMode -> mode.value }

internal val strokeStyleInputCheck = { value: Any -> value is StrokeStyle }

internal val fillModeInputCheck = { value: Any -> value is FillMode }

internal val textModeInputCheck = { value: Any -> value is TextMode }

internal val visibilityModeCheck = { value: Any -> value is VisibilityMode }
