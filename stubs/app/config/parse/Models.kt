// Stand-in for DivKit's layout models that the first-commit field readers build (DivKit is not
// served here). A model keeps the JSON object it was read from; each creator builds one from
// (environment, JSON). The defaults and validators are the stand-in's own.
package app.config.parse

import expressions.Expression
import org.json.JSONArray
import org.json.JSONObject
import parsing.ParsingEnvironment
import parsing.TypeHelper
import validation.ValidatorScope

open class JsonModel(@JvmField val json: JSONObject)

/**
 * The creator ignores the ParsingEnvironment argument and reads no field from the JSON. Any
 * object, even an empty one, therefore gives a model that only wraps it, and building never fails.
 * DivKit's creators are unlike this: they read and validate each field through the environment and
 * throw on a missing or invalid required field.
 */
internal fun <T> modelCreator(make: (JSONObject) -> T): (ParsingEnvironment, JSONObject) -> T = { _, json -> make(json) }

class Block(json: JSONObject) : JsonModel(json) { companion object { @JvmField val creator = modelCreator(::Block) } }
class ListItem(json: JSONObject) : JsonModel(json) { companion object { @JvmField val creator = modelCreator(::ListItem) } }
class Attribute(json: JSONObject) : JsonModel(json) { companion object { @JvmField val creator = modelCreator(::Attribute) } }
class Option(json: JSONObject) : JsonModel(json) { companion object { @JvmField val creator = modelCreator(::Option) } }
class Flag(json: JSONObject) : JsonModel(json) { companion object { @JvmField val creator = modelCreator(::Flag) } }
class Layout(json: JSONObject) : JsonModel(json) { companion object { @JvmField val creator = modelCreator(::Layout) } }
class Event(json: JSONObject) : JsonModel(json) { companion object { @JvmField val creator = modelCreator(::Event) } }
class Point(json: JSONObject) : JsonModel(json) { companion object { @JvmField val creator = modelCreator(::Point) } }
class Fallback(json: JSONObject) : JsonModel(json) { companion object { @JvmField val creator = modelCreator(::Fallback) } }
class Range(json: JSONObject) : JsonModel(json)
class Mapping(json: JSONObject) : JsonModel(json)
class Size(json: JSONObject) : JsonModel(json)
class NestedConfig(json: JSONObject) : JsonModel(json)

object Creators {
    @JvmField val rangeCreator = modelCreator(::Range)
    @JvmField val mappingCreator = modelCreator(::Mapping)
}

object SizeParser { @JvmField val creator = modelCreator(::Size) }

data class SizeVariableNames(@JvmField val heightVariableName: String?, @JvmField val widthVariableName: String?)
data class SizeVariables(@JvmField val heightVariableName: String?, @JvmField val widthVariableName: String?)

class EventSpec(json: JSONObject) : JsonModel(json) { companion object { @JvmField val CREATOR = modelCreator(::EventSpec) } }
class TransitionSpec(json: JSONObject) : JsonModel(json) { companion object { @JvmField val CREATOR = modelCreator(::TransitionSpec) } }
class ItemSpec(json: JSONObject) : JsonModel(json) { companion object { @JvmField val CREATOR = modelCreator(::ItemSpec) } }
class BorderSpec(json: JSONObject) : JsonModel(json) { companion object { @JvmField val CREATOR = modelCreator(::BorderSpec) } }
class ActionSpec(json: JSONObject) : JsonModel(json) { companion object { @JvmField val CREATOR = modelCreator(::ActionSpec) } }
class BackgroundSpec(json: JSONObject) : JsonModel(json) { companion object { @JvmField val CREATOR = modelCreator(::BackgroundSpec) } }
class FocusSpec(json: JSONObject) : JsonModel(json) { companion object { @JvmField val CREATOR = modelCreator(::FocusSpec) } }
class ExtensionSpec(json: JSONObject) : JsonModel(json) { companion object { @JvmField val CREATOR = modelCreator(::ExtensionSpec) } }
class ChangeTransitionSpec(json: JSONObject) : JsonModel(json) { companion object { @JvmField val CREATOR = modelCreator(::ChangeTransitionSpec) } }
/** Edge insets (margins, paddings). */
class InsetsFactory(json: JSONObject) : JsonModel(json) { companion object { @JvmField val CREATOR = modelCreator(::InsetsFactory) } }

object SpecCreators {
    @JvmField val TOOLTIP_CREATOR = modelCreator(::JsonModel)
    @JvmField val LAYOUT_CREATOR = modelCreator(::JsonModel)
    @JvmField val TRANSFORM_CREATOR = modelCreator(::JsonModel)
}

object ElementConfig {
    @JvmField val defaultBoolean = Expression(false)
    @JvmField val defaultSecondBoolean = Expression(true)
    @JvmField val defaultNumber = Expression(1.0)
    @JvmField val intValidator: (Int) -> Boolean = { it >= 0 }
    @JvmField val secondIntValidator: (Int) -> Boolean = { it >= 0 }
    @JvmField val listValidator: (List<*>) -> Boolean = { it.isNotEmpty() }
    @JvmField val arrayValidator: (JSONArray) -> Boolean = { it.length() > 0 }
    @JvmField val defaultEnumValue = Expression(Mode.DEFAULT)
    @JvmField val enumTypeHelper = TypeHelper<Mode>()
    @JvmField val defaultSize = Size(JSONObject())
}

object GroupSpec {
    @JvmField val DEFAULT_MODE = Expression(InterpolatorKind.LINEAR)
    @JvmField val MODE_TYPE_HELPER = TypeHelper<InterpolatorKind>()
    @JvmField val DEFAULT_INSETS = InsetsFactory(JSONObject())
}

object ElementSpec {
    @JvmField val DEFAULT_ENABLED = Expression(true)
    @JvmField val DEFAULT_SELECTABLE = Expression(false)
    @JvmField val DEFAULT_SPAN = Expression(1)
    @JvmField val DEFAULT_SIZE = Expression(0)
    @JvmField val DEFAULT_COUNT = Expression(1)
    @JvmField val SPAN_VALIDATOR: (Int) -> Boolean = { it > 0 }
    @JvmField val SIZE_VALIDATOR: (Int) -> Boolean = { it >= 0 }
    @JvmField val COUNT_VALIDATOR: (Int) -> Boolean = { it > 0 }
    @JvmField val RATIO_VALIDATOR: (Double) -> Boolean = { it > 0 }
    @JvmField val HORIZONTAL_ALIGNMENT_TYPE_HELPER = TypeHelper<HorizontalAlignment>()
    @JvmField val VERTICAL_ALIGNMENT_TYPE_HELPER = TypeHelper<VerticalAlignment>()
    @JvmField val DEFAULT_VISIBILITY = Expression(VisibilityKind.VISIBLE)
    @JvmField val VISIBILITY_TYPE_HELPER = TypeHelper<VisibilityKind>()
    @JvmField val DEFAULT_MARGINS = InsetsFactory(JSONObject())
}

// The defaults, validators and converters of the field readers in JsonFieldReader.kt.
internal val defaultValue = Expression(0)
internal val defaultValue2 = Expression(0)
internal val defaultValue3 = Expression(0)
internal val defaultValue4 = Expression(0)
internal val defaultValueValidator: (Int) -> Boolean = { it >= 0 }
internal val defaultValue2Validator: (Int) -> Boolean = { it >= 0 }
internal val defaultValue3Validator: (Int) -> Boolean = { it >= 0 }
internal val defaultValue4Validator: (Int) -> Boolean = { it >= 0 }
internal val stringKind = Mode.fromString
internal val fallbackValue = Expression(Mode.DEFAULT)
internal val fallbackConverter = TypeHelper<Mode>()
internal val fallbackValue2 = Expression(false)
internal val fallbackKind = ConfigOption.fromString
internal val fallbackValue3 = ConfigOption.DEFAULT
/**
 * The ValidatorScope argument is ignored and nothing in the object is read or checked, so every
 * JSON object gives a NestedConfig.
 */
internal val nested: (ValidatorScope, JSONObject) -> NestedConfig = { _, json -> NestedConfig(json) }

/** The state of a node with states; the callers only hold it. */
class ContentState

/** A border: whether it casts a shadow, and its own shadow model if it has one. */
class BorderStyle(@JvmField val hasShadow: Expression<Boolean>, @JvmField val shadow: JsonModel? = null)

/** A select input: its options, each a value and an optional text to show. */
class SelectSpec(@JvmField val options: List<SelectOption>)
class SelectOption(@JvmField val value: Expression<String>, @JvmField val text: Expression<String>? = null)
