/*
 * Maps an integer kind to one field-reading routine, so one class can serve as thirty
 * three-argument functions that each pull one optional entry out of a JSONObject. Each call casts
 * its arguments to a key String, a JSONObject and a ParsingEnvironment, and calls a_2.z or a_2.t
 * with those three values. It then hands the work to a JsonParsing helper, with a creator,
 * converter, validator or type helper picked by the kind. Several kinds replace a null result with
 * a default from GroupSpec or ElementSpec, and the companion object holds one shared instance per
 * kind.
 */
package app.config.parse

import app.config.context.ParsingEnvironment
import app.config.context.ParsingException
import app.config.json.Converters
import app.config.json.JsonParsing
import app.config.json.TypeHelpers
import com.ironsource.adapters.facebook.banner.a_2
import kotlin.jvm.internal.Lambda
import org.json.JSONObject

/**
 * Reads one optional field, chosen by [kind], from a JSON object.
 * Arguments are the field key, the JSON object and the parsing environment.
 */
class FieldReader(arity: Int, val kind: Int) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The kind is fixed when the object is built, so an instance always takes the same branch. Any
     * kind outside 0 to 28, including READER_29's 29 or a negative value, reaches the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            // The casts run before any reading, so arguments of the wrong type or in the wrong
            // order fail with ClassCastException before a_2.z is called. Every branch repeats this
            // pattern.
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            // a_2.z gets the same key, object and environment before the read, and its result is
            // not used here.
            a_2.z(p1, p2, env)
            // Reads the value under the key as a list whose elements are built with
            // EventSpec.CREATOR. The environment supplies the logger and is also passed as the
            // last argument.
            JsonParsing.readOptionalList(p2, p1, EventSpec.CREATOR, env.logger(), env)
        }

        1 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            JsonParsing.readOptionalList(p2, p1, TransitionSpec.CREATOR, env.logger(), env)
        }

        2 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            // Kinds 2 and 3 share ItemSpec.CREATOR: kind 2 reads a list of items, while kind 3
            // reads a single object.
            JsonParsing.readOptionalList(p2, p1, ItemSpec.CREATOR, env.logger(), env)
        }
        3 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            JsonParsing.readOptionalObject(p2, p1, ItemSpec.CREATOR, env.logger(), env)
        }
        4 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            // GroupSpec.DEFAULT_MODE is both given to the helper as its default and used after the
            // elvis, so a null from the helper still yields that mode.
            JsonParsing.readOptionalExpression(
                p2,
                p1,
                InterpolatorKind.FROM_STRING,
                JsonParsing.ALWAYS_VALID,
                env.logger(),
                GroupSpec.DEFAULT_MODE,
                GroupSpec.MODE_TYPE_HELPER
            ) ?: GroupSpec.DEFAULT_MODE
        }
        5 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            // When the insets read returns null, GroupSpec.DEFAULT_INSETS is returned. Kind 20
            // makes the same read but falls back to ElementSpec.DEFAULT_MARGINS, so the two can
            // differ for the same missing key.
            JsonParsing.readOptionalObject(p2, p1, InsetsFactory.CREATOR, env.logger(), env)
                ?: GroupSpec.DEFAULT_INSETS
        }
        6 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            // There is no fallback, so whenever readOptionalObject returns null this reader
            // returns null too.
            JsonParsing.readOptionalObject(p2, p1, BorderSpec.CREATOR, env.logger(), env)
        }
        7 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)

            // Reads a boolean expression with no extra validation, with
            // ElementSpec.DEFAULT_ENABLED passed as the default and used again as the fallback for
            // null.
            JsonParsing.readOptionalExpression(
                p2,
                p1,
                Converters.TO_BOOLEAN,
                JsonParsing.ALWAYS_VALID,
                env.logger(),
                ElementSpec.DEFAULT_ENABLED,
                TypeHelpers.BOOLEAN
            ) ?: ElementSpec.DEFAULT_ENABLED
        }
        8 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            // Reads an integer checked by ElementSpec.SPAN_VALIDATOR. For example, if the helper
            // returns null for this key, the reader returns ElementSpec.DEFAULT_SPAN. Kinds 12 and
            // 28 follow the same pattern with their own validator and default.
            JsonParsing.readOptionalExpression(
                p2,
                p1,
                Converters.TO_INT,
                ElementSpec.SPAN_VALIDATOR,
                env.logger(),
                ElementSpec.DEFAULT_SPAN,
                TypeHelpers.INT
            ) ?: ElementSpec.DEFAULT_SPAN
        }

        9 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            // Kinds 23 and 24 make this identical ActionSpec read, so the three differ only in the
            // key the caller passes.
            JsonParsing.readOptionalObject(p2, p1, ActionSpec.CREATOR, env.logger(), env)
        }
        10 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            // Both the default and the fallback are null, so unlike the other enum-like kinds this
            // one can return null. Kind 11 does the same for vertical alignment.
            JsonParsing.readOptionalExpression(
                p2,
                p1,
                AlignmentConverters.HORIZONTAL_FROM_STRING,
                JsonParsing.ALWAYS_VALID,
                env.logger(),
                null,
                ElementSpec.HORIZONTAL_ALIGNMENT_TYPE_HELPER
            )
        }
        11 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            JsonParsing.readOptionalExpression(
                p2,
                p1,
                AlignmentConverters.VERTICAL_FROM_STRING,
                JsonParsing.ALWAYS_VALID,
                env.logger(),
                null,
                ElementSpec.VERTICAL_ALIGNMENT_TYPE_HELPER
            )
        }
        12 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            JsonParsing.readOptionalExpression(
                p2,
                p1,
                Converters.TO_INT,
                ElementSpec.SIZE_VALIDATOR,
                env.logger(),
                ElementSpec.DEFAULT_SIZE,
                TypeHelpers.INT
            ) ?: ElementSpec.DEFAULT_SIZE
        }
        13 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            // VisibilityKind.FROM_STRING converts the string form, and
            // ElementSpec.DEFAULT_VISIBILITY serves as both the default and the null fallback.
            JsonParsing.readOptionalExpression(
                p2,
                p1,
                VisibilityKind.FROM_STRING,
                JsonParsing.ALWAYS_VALID,
                env.logger(),
                ElementSpec.DEFAULT_VISIBILITY,
                ElementSpec.VISIBILITY_TYPE_HELPER
            ) ?: ElementSpec.DEFAULT_VISIBILITY
        }
        14 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            JsonParsing.readOptionalList(p2, p1, BackgroundSpec.CREATOR, env.logger(), env)
        }
        15 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            JsonParsing.readOptionalObject(p2, p1, FocusSpec.CREATOR, env.logger(), env)
        }
        16 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            // Reads a double checked by ElementSpec.RATIO_VALIDATOR. The default is null and there
            // is no elvis, so a null from the helper is returned as is.
            JsonParsing.readOptionalExpression(
                p2,
                p1,
                Converters.TO_DOUBLE,
                ElementSpec.RATIO_VALIDATOR,
                env.logger(),
                null,
                TypeHelpers.DOUBLE
            )
        }

        17 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            JsonParsing.readOptionalList(
                p2,
                p1,
                ExtensionSpec.CREATOR,
                env.logger(),
                env
            )
        }

        18 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            // The tooltip list here and the layout object in kind 19 take their creators from
            // SpecCreators, not from a spec class.
            JsonParsing.readOptionalList(p2, p1, SpecCreators.TOOLTIP_CREATOR, env.logger(), env)
        }
        19 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            JsonParsing.readOptionalObject(p2, p1, SpecCreators.LAYOUT_CREATOR, env.logger(), env)
        }
        20 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            JsonParsing.readOptionalObject(p2, p1, InsetsFactory.CREATOR, env.logger(), env)
                ?: ElementSpec.DEFAULT_MARGINS
        }
        21 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            // This branch calls a_2.t instead of a_2.z and keeps its return value. That value is
            // passed to readOptionalValue as the logger in place of env.logger().
            val logger = a_2.t(p1, p2, env)
            // NO_CONVERSION and ALWAYS_VALID mean the helper's result is returned without
            // conversion or checks, and nothing replaces a null.
            JsonParsing.readOptionalValue(
                p2,
                p1,
                JsonParsing.NO_CONVERSION,
                JsonParsing.ALWAYS_VALID,
                logger
            )
        }
        22 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            // Works like kind 7, but with ElementSpec.DEFAULT_SELECTABLE as the default and
            // fallback.
            JsonParsing.readOptionalExpression(
                p2,
                p1,
                Converters.TO_BOOLEAN,
                JsonParsing.ALWAYS_VALID,
                env.logger(),
                ElementSpec.DEFAULT_SELECTABLE,
                TypeHelpers.BOOLEAN
            ) ?: ElementSpec.DEFAULT_SELECTABLE
        }
        23 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)

            JsonParsing.readOptionalObject(
                p2,
                p1,
                ActionSpec.CREATOR,
                env.logger(),
                env
            )
        }
        24 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            JsonParsing.readOptionalObject(
                p2,
                p1,
                ActionSpec.CREATOR,
                env.logger(),
                env
            )
        }
        25 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            JsonParsing.readOptionalObject(
                p2,
                p1,
                SpecCreators.TRANSFORM_CREATOR,
                env.logger(),
                env
            )
        }

        26 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            // The value from a_2.t is kept, and it is used only in the catch block to log a failed
            // read.
            val logger = a_2.t(p1, p2, env)
            // optJSONObject returns null when the key is absent or its value is not a JSON object,
            // and the let block is then skipped. For example, a missing key gives null without any
            // logging.
            p2.optJSONObject(p1)?.let {
                try {
                    val fieldLogger = env.logger()
                    // Reads two fixed keys from the nested object, height_variable_name first and
                    // width_variable_name second, using env.logger() rather than the a_2.t value.
                    return@let SizeVariables(
                        JsonParsing.readOptionalValue(
                            it,
                            "height_variable_name",
                            JsonParsing.NO_CONVERSION,
                            JsonParsing.ALWAYS_VALID,
                            fieldLogger
                        ),
                        JsonParsing.readOptionalValue(
                            it,
                            "width_variable_name",
                            JsonParsing.NO_CONVERSION,
                            JsonParsing.ALWAYS_VALID,
                            fieldLogger
                        ),
                    )
                } catch (e: ParsingException) {
                    // A ParsingException from either inner read turns the whole result into null,
                    // so one failed read throws away both values rather than building a partial
                    // SizeVariables.
                    logger.logError(e)
                    return@let null
                }
            }
        }
        27 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            JsonParsing.readOptionalObject(
                p2,
                p1,
                ChangeTransitionSpec.CREATOR,
                env.logger(),
                env
            )
        }

        28 -> {
            p1 as String
            p2 as JSONObject
            val env = p3 as ParsingEnvironment
            a_2.z(p1, p2, env)
            JsonParsing.readOptionalExpression(
                p2,
                p1,
                Converters.TO_INT,
                ElementSpec.COUNT_VALIDATOR,
                env.logger(),
                ElementSpec.DEFAULT_COUNT,
                TypeHelpers.INT
            ) ?: ElementSpec.DEFAULT_COUNT
        }

        else -> {
            // Handles kind 29 and any other unmatched value. It uses smart-cast p1, p2 and p3 in
            // place of a named environment but reads exactly as kind 27 does.
            p1 as String
            p2 as JSONObject
            p3 as ParsingEnvironment
            a_2.z(p1, p2, p3)
            JsonParsing.readOptionalObject(
                p2,
                p1,
                ChangeTransitionSpec.CREATOR,
                p3.logger(),
                p3
            )
        }
    }

    /**
     * Holds one instance per kind from 0 to 29, each built with arity 3 to match the three
     * arguments of invoke. The kind is their only state and is read-only, so each instance gives
     * the same branch on every call.
     */
    companion object {
        @JvmField val READER_0 = FieldReader(3, 0)
        @JvmField val READER_1 = FieldReader(3, 1)
        @JvmField val READER_2 = FieldReader(3, 2)
        @JvmField val READER_3 = FieldReader(3, 3)
        @JvmField val READER_4 = FieldReader(3, 4)
        @JvmField val READER_5 = FieldReader(3, 5)
        @JvmField val READER_6 = FieldReader(3, 6)
        @JvmField val READER_7 = FieldReader(3, 7)
        @JvmField val READER_8 = FieldReader(3, 8)
        @JvmField val READER_9 = FieldReader(3, 9)
        @JvmField val READER_10 = FieldReader(3, 10)
        @JvmField val READER_11 = FieldReader(3, 11)
        @JvmField val READER_12 = FieldReader(3, 12)
        @JvmField val READER_13 = FieldReader(3, 13)
        @JvmField val READER_14 = FieldReader(3, 14)
        @JvmField val READER_15 = FieldReader(3, 15)
        @JvmField val READER_16 = FieldReader(3, 16)
        @JvmField val READER_17 = FieldReader(3, 17)
        @JvmField val READER_18 = FieldReader(3, 18)
        @JvmField val READER_19 = FieldReader(3, 19)
        @JvmField val READER_20 = FieldReader(3, 20)
        @JvmField val READER_21 = FieldReader(3, 21)
        @JvmField val READER_22 = FieldReader(3, 22)
        @JvmField val READER_23 = FieldReader(3, 23)
        @JvmField val READER_24 = FieldReader(3, 24)
        @JvmField val READER_25 = FieldReader(3, 25)
        @JvmField val READER_26 = FieldReader(3, 26)
        @JvmField val READER_27 = FieldReader(3, 27)
        @JvmField val READER_28 = FieldReader(3, 28)
        /**
         * Kind 29 has no branch of its own, so READER_29 returns the same result as READER_27 for
         * the same arguments.
         */
        @JvmField val READER_29 = FieldReader(3, 29)
    }
}
