// Stand-in for DivKit's string-valued model enums (DivKit is not served here), named as the
// first-commit parsers use them. Each constant keeps its JSON string in value; FROM_STRING and
// fromString map a JSON string to its constant, or to null for an unknown string.
package app.config.parse

internal inline fun <reified E : Enum<E>> enumParser(crossinline value: (E) -> String): (String) -> E? =
    { text -> enumValues<E>().firstOrNull { value(it) == text } }

enum class ShapeExtent(@JvmField val value: String) {
    NEAREST_CORNER("nearest_corner"), FARTHEST_CORNER("farthest_corner"), NEAREST_SIDE("nearest_side"), FARTHEST_SIDE("farthest_side")
}

enum class Border(@JvmField val value: String)
enum class Offset(@JvmField val value: String)
enum class StrokeStyle(@JvmField val value: String)
enum class FillMode(@JvmField val value: String)
enum class ScaleMode(@JvmField val value: String)
enum class TextMode(@JvmField val value: String)
enum class WrapMode(@JvmField val value: String)
enum class VisibilityMode(@JvmField val value: String)

enum class Mode(@JvmField val value: String) {
    DEFAULT("default");
    companion object { @JvmField val fromString = enumParser<Mode> { it.value } }
}

enum class ConfigOption(@JvmField val value: String) {
    DEFAULT("default");
    companion object { @JvmField val fromString = enumParser<ConfigOption> { it.value } }
}

enum class InterpolatorKind(@JvmField val value: String) {
    LINEAR("linear"), EASE_IN_OUT("ease_in_out");
    companion object { @JvmField val FROM_STRING = enumParser<InterpolatorKind> { it.value } }
}

enum class VisibilityKind(@JvmField val value: String) {
    VISIBLE("visible"), INVISIBLE("invisible"), GONE("gone");
    companion object { @JvmField val FROM_STRING = enumParser<VisibilityKind> { it.value } }
}

enum class HorizontalAlignment(@JvmField val value: String) {
    LEFT("left"), CENTER("center"), RIGHT("right"), START("start"), END("end")
}

enum class VerticalAlignment(@JvmField val value: String) {
    TOP("top"), CENTER("center"), BOTTOM("bottom"), BASELINE("baseline")
}

/** The cross-axis alignment of a gallery's items. */
enum class ContentAlignment(@JvmField val value: String) {
    START("start"), CENTER("center"), END("end")
}

object AlignmentConverters {
    @JvmField val HORIZONTAL_FROM_STRING = enumParser<HorizontalAlignment> { it.value }
    @JvmField val VERTICAL_FROM_STRING = enumParser<VerticalAlignment> { it.value }
}

enum class SizeUnit { DP, SP, PX }
