/*
 * Reads one field, keyed by p1, out of the JSON object p2, and returns it as a typed value, a
 * parsed object, a list or null. The integer data picks one branch of invoke; every branch first
 * calls a helper on a_2, then one JsonReader method with a converter, validator, creator or type
 * helper. The environment p3 supplies the logger in most branches and is passed on to nested
 * creators. The companion object holds one shared instance per data value from 0 to 29, and each
 * of these can be passed wherever a three-argument reading function is expected.
 */
package app.config.parse

import com.ironsource.adapters.facebook.banner.a_2
import kotlin.jvm.internal.Lambda
import org.json.JSONObject
import parser.Converters
import parser.JsonReader
import parser.TypeHelpers
import parsing.ParsingEnvironment
import parsing.ParsingException

/**
 * Reads a single field from JSON; [data] selects which field and how it is parsed.
 */
class ConfigFieldReader(arity: Int, @JvmField val data: Int) : Lambda<Any?>(arity), (String, JSONObject, ParsingEnvironment) -> Any? {

    /**
     * The data field, fixed at construction, is the only thing that picks the branch, so the same
     * p1/p2/p3 call can parse quite different shapes. Branches that pass an ElementConfig default
     * also apply it with an elvis, so they never return null.
     */
    override fun invoke(p1: String, p2: JSONObject, p3: ParsingEnvironment): Any? = when (data) {
        0 -> {
            a_2.z(p1, p2, p3)
            // If the reader returns null, the elvis gives ElementConfig.defaultBoolean, the same
            // value passed as the reader's default. Branches 4, 12 and 24 follow this pattern with
            // their own defaults.
            JsonReader.readOptionalExpression(p2, p1, Converters.anyToBoolean, JsonReader.defaultValidator, p3.logger(), ElementConfig.defaultBoolean, TypeHelpers.booleanType) ?: ElementConfig.defaultBoolean
        }
        1 -> {
            // Here the logger comes from a_2.t rather than p3.logger(). The same holds for
            // branches 2, 3, 9, 26 and 27.
            val logger = a_2.t(p1, p2, p3)
            JsonReader.readOptionalExpression(p2, p1, JsonReader.defaultConverter, JsonReader.defaultStringValidator, logger, null, TypeHelpers.stringType)
        }
        2 -> {
            val logger = a_2.t(p1, p2, p3)
            JsonReader.readOptionalValue(p2, p1, JsonReader.defaultConverter, JsonReader.defaultValidator, logger) as String?
        }
        3 -> {
            val logger = a_2.t(p1, p2, p3)
            // With org.json, optJSONObject yields null when the key is absent or not an object, so
            // the whole branch returns null without parsing anything.
            p2.optJSONObject(p1)?.let {

                try {
                    // Inner fields log through p3's logger. A ParsingException from either read is
                    // caught below, reported to the outer logger, and turned into null, so it does
                    // not escape invoke.
                    val itemLogger = p3.logger()
                    // Each of the two variable names may be null independently; for example, an
                    // object with only "width_variable_name" gives a null height and a non-null
                    // width.
                    SizeVariableNames(
                        JsonReader.readOptionalValue(it, "height_variable_name", JsonReader.defaultConverter, JsonReader.defaultValidator, itemLogger) as String?,
                        JsonReader.readOptionalValue(it, "width_variable_name", JsonReader.defaultConverter, JsonReader.defaultValidator, itemLogger) as String?
                    )
                } catch (e: ParsingException) {
                    logger.logError(e)
                    null
                }
            }
        }
        4 -> {
            a_2.z(p1, p2, p3)
            JsonReader.readOptionalExpression(p2, p1, Converters.numberToDouble, JsonReader.defaultValidator, p3.logger(), ElementConfig.defaultNumber, TypeHelpers.doubleType) ?: ElementConfig.defaultNumber
        }
        5 -> {
            a_2.z(p1, p2, p3)
            // With no default passed and no elvis, a missing key yields null; values go through
            // ElementConfig.intValidator. Branch 10 differs only in using secondIntValidator.
            JsonReader.readOptionalExpression(p2, p1, Converters.numberToInt, ElementConfig.intValidator, p3.logger(), null, TypeHelpers.intType)
        }
        6 -> {
            a_2.z(p1, p2, p3)
            // Branches 6 and 8 are identical, and both return a Block or null.
            JsonReader.readOptionalObject(p2, p1, Block.creator, p3.logger(), p3) as Block?
        }
        7 -> {
            a_2.z(p1, p2, p3)
            // Reads a list whose items are built by ListItem.creator and checked as a whole by
            // ElementConfig.listValidator.
            JsonReader.readList(p2, p1, ListItem.creator, ElementConfig.listValidator, p3.logger(), p3)
        }
        8 -> {
            a_2.z(p1, p2, p3)
            JsonReader.readOptionalObject(p2, p1, Block.creator, p3.logger(), p3) as Block?
        }
        9 -> {
            val logger = a_2.t(p1, p2, p3)
            JsonReader.readOptionalExpression(p2, p1, JsonReader.defaultConverter, JsonReader.defaultStringValidator, logger, null, TypeHelpers.stringType)
        }
        10 -> {
            a_2.z(p1, p2, p3)
            JsonReader.readOptionalExpression(p2, p1, Converters.numberToInt, ElementConfig.secondIntValidator, p3.logger(), null, TypeHelpers.intType)
        }
        11 -> {
            a_2.z(p1, p2, p3)
            // Uses readObject rather than readOptionalObject, and there is no cast or null
            // fallback. Branches 13, 20, 21, 22 and the else branch have the same form.
            JsonReader.readObject(p2, p1, Attribute.creator, p3.logger(), p3)
        }
        12 -> {
            a_2.z(p1, p2, p3)
            JsonReader.readOptionalExpression(p2, p1, Converters.anyToBoolean, JsonReader.defaultValidator, p3.logger(), ElementConfig.defaultSecondBoolean, TypeHelpers.booleanType) ?: ElementConfig.defaultSecondBoolean
        }
        13 -> {
            a_2.z(p1, p2, p3)
            JsonReader.readObject(p2, p1, Option.creator, p3.logger(), p3)
        }
        14 -> {
            a_2.z(p1, p2, p3)
            JsonReader.readOptionalObject(p2, p1, Flag.creator, p3.logger(), p3) as Flag?
        }
        15 -> {
            a_2.z(p1, p2, p3)
            JsonReader.readOptionalObject(p2, p1, Creators.rangeCreator, p3.logger(), p3) as Range?
        }
        16 -> {
            a_2.z(p1, p2, p3)
            // Branches 16 and 17 are identical, and both read a Mapping or null.
            JsonReader.readOptionalObject(p2, p1, Creators.mappingCreator, p3.logger(), p3) as Mapping?
        }
        17 -> {
            a_2.z(p1, p2, p3)
            JsonReader.readOptionalObject(p2, p1, Creators.mappingCreator, p3.logger(), p3) as Mapping?
        }
        18 -> {
            a_2.z(p1, p2, p3)
            // Returns the array as read, with only ElementConfig.arrayValidator applied and no
            // per-item creator.
            JsonReader.readOptionalArray(p2, p1, ElementConfig.arrayValidator, p3.logger())
        }
        19 -> {
            a_2.z(p1, p2, p3)
            // Takes no validator, logger or environment, unlike the other branches.
            JsonReader.readValue(p2, p1, JsonReader.defaultConverter) as String?
        }
        20 -> {
            a_2.z(p1, p2, p3)
            JsonReader.readObject(p2, p1, Layout.creator, p3.logger(), p3)
        }
        21 -> {
            a_2.z(p1, p2, p3)
            JsonReader.readObject(p2, p1, Event.creator, p3.logger(), p3)
        }
        22 -> {
            a_2.z(p1, p2, p3)
            JsonReader.readObject(p2, p1, Point.creator, p3.logger(), p3)
        }
        23 -> {
            a_2.z(p1, p2, p3)
            JsonReader.readOptionalObject(p2, p1, Point.creator, p3.logger(), p3) as Point?
        }
        24 -> {
            a_2.z(p1, p2, p3)
            // The raw value goes through Mode.fromString; a null result falls back to
            // ElementConfig.defaultEnumValue.
            JsonReader.readOptionalExpression(p2, p1, Mode.fromString, JsonReader.defaultValidator, p3.logger(), ElementConfig.defaultEnumValue, ElementConfig.enumTypeHelper) ?: ElementConfig.defaultEnumValue
        }
        25 -> {
            a_2.z(p1, p2, p3)
            // A missing or null object gives ElementConfig.defaultSize, so this branch never
            // yields null.
            JsonReader.readOptionalObject(p2, p1, SizeParser.creator, p3.logger(), p3) as Size? ?: ElementConfig.defaultSize
        }
        26 -> {
            val logger = a_2.t(p1, p2, p3)
            JsonReader.readOptionalExpression(p2, p1, JsonReader.defaultConverter, JsonReader.defaultStringValidator, logger, null, TypeHelpers.stringType)
        }
        27 -> {
            val logger = a_2.t(p1, p2, p3)
            // Uses readExpression with defaultValidator, whereas branches 1, 9 and 26 use
            // readOptionalExpression with defaultStringValidator.
            JsonReader.readExpression(p2, p1, JsonReader.defaultConverter, JsonReader.defaultValidator, logger, TypeHelpers.stringType)
        }
        28 -> {
            a_2.z(p1, p2, p3)
            JsonReader.readOptionalObject(p2, p1, Fallback.creator, p3.logger(), p3) as Fallback?
        }
        else -> {
            // Reached for data 29 and any value outside 0 to 28; it does the same work as branch
            // 11.
            a_2.z(p1, p2, p3)
            JsonReader.readObject(p2, p1, Attribute.creator, p3.logger(), p3)
        }
    }

    /**
     * Every instance passes arity 3, which matches the three invoke parameters. Each data value
     * from 0 to 29 appears once, and 29 reaches the else branch.
     */
    companion object {

        /**
         * Holds data 0, so it runs the boolean branch with ElementConfig.defaultBoolean as its
         * fallback.
         */
        @JvmField
        val stringReader = ConfigFieldReader(3, 0)

        @JvmField
        val sizeReader = ConfigFieldReader(3, 1)

        @JvmField
        val colorReader = ConfigFieldReader(3, 2)

        @JvmField
        val boolReader = ConfigFieldReader(3, 3)

        @JvmField
        val intReader = ConfigFieldReader(3, 4)

        @JvmField
        val longReader = ConfigFieldReader(3, 5)

        @JvmField
        val doubleReader = ConfigFieldReader(3, 6)

        @JvmField
        val listReader = ConfigFieldReader(3, 7)

        @JvmField
        val nestedReader = ConfigFieldReader(3, 8)

        @JvmField
        val timeReader = ConfigFieldReader(3, 9)

        @JvmField
        val urlReader = ConfigFieldReader(3, 10)

        @JvmField
        val pairReader = ConfigFieldReader(3, 11)

        @JvmField
        val tripleReader = ConfigFieldReader(3, 12)

        @JvmField
        val optionReader = ConfigFieldReader(3, 13)

        @JvmField
        val flagReader = ConfigFieldReader(3, 14)

        @JvmField
        val rangeReader = ConfigFieldReader(3, 15)

        @JvmField
        val mapReader = ConfigFieldReader(3, 16)

        @JvmField
        val setReader = ConfigFieldReader(3, 17)

        @JvmField
        val enumReader = ConfigFieldReader(3, 18)

        @JvmField
        val styleReader = ConfigFieldReader(3, 19)

        @JvmField
        val layoutReader = ConfigFieldReader(3, 20)

        @JvmField
        val eventReader = ConfigFieldReader(3, 21)

        @JvmField
        val sizeListReader = ConfigFieldReader(3, 22)

        @JvmField
        val pointReader = ConfigFieldReader(3, 23)

        @JvmField
        val rectReader = ConfigFieldReader(3, 24)

        @JvmField
        val vectorReader = ConfigFieldReader(3, 25)

        @JvmField
        val objectReader = ConfigFieldReader(3, 26)

        @JvmField
        val arrayReader = ConfigFieldReader(3, 27)

        @JvmField
        val fallbackReader = ConfigFieldReader(3, 28)

        /**
         * Holds data 29, which no numbered branch matches, so it parses through Attribute.creator.
         */
        @JvmField
        val defaultReader = ConfigFieldReader(3, 29)
    }
}
