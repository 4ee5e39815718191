// Stand-in for DivKit's JSON parsing helpers (ParsingEnvironment, ParsingException, the error
// logger, value converters, type helpers and the JSON reader; DivKit is not served here). The
// invented packages parser and app.config.json name the same helpers and alias these. Values are
// read as constant expressions; a required value that is missing or invalid throws
// ParsingException, an optional one is logged and becomes null (or the given default).
package parsing

import android.net.Uri
import colorparsing.ColorParser
import errors.ParseErrors
import expressions.Expression
import org.json.JSONArray
import org.json.JSONObject

/** Receives the errors of optional values, which are skipped rather than thrown. */
fun interface ParsingErrorLogger {
    fun logError(e: Exception)
}

open class ParsingEnvironment(private val logger: ParsingErrorLogger = ParsingErrorLogger {}) {
    fun logger(): ParsingErrorLogger = logger
}

class ParsingException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)

/** The declared type of an expression; constants need no check, so it carries nothing. */
class TypeHelper<out T>

object TypeHelpers {
    @JvmField val multiType = TypeHelper<Any>()
    @JvmField val booleanType = TypeHelper<Boolean>()
    @JvmField val BOOLEAN = booleanType
    @JvmField val intType = TypeHelper<Int>()
    @JvmField val INT = intType
    @JvmField val doubleType = TypeHelper<Double>()
    @JvmField val DOUBLE = doubleType
    @JvmField val stringType = TypeHelper<String>()
    @JvmField val colorType = TypeHelper<Int>()
    @JvmField val COLOR = colorType
    @JvmField val uriType = TypeHelper<Uri>()
}

object Converters {
    /** A Boolean, or the numbers 0 and 1; other numbers are invalid (null). */
    @JvmField val anyToBoolean: (Any) -> Boolean? = {
        it as? Boolean ?: when ((it as Number).toInt()) { 0 -> false; 1 -> true; else -> null }
    }
    @JvmField val TO_BOOLEAN = anyToBoolean
    @JvmField val numberToInt: (Any) -> Int? = { (it as Number).toInt() }
    @JvmField val TO_INT = numberToInt
    @JvmField val NUMBER_TO_INT = numberToInt
    @JvmField val numberToDouble: (Any) -> Double? = { (it as Number).toDouble() }
    @JvmField val TO_DOUBLE = numberToDouble
    @JvmField val stringToColor: (Any) -> Int? = { ColorParser.parse(it as String) }
    @JvmField val stringToUri: (Any) -> Uri? = { Uri.parse(it as String) }
}

typealias JsonParsers = JsonReaders

object JsonReaders {
    @JvmField val rawReader: (Any) -> Any = { it }
    @JvmField val defaultConverter = rawReader
    /** Reads a string as it is. */
    @JvmField val NO_CONVERSION: (String) -> String = { it }
    @JvmField val alwaysAccept: (Any) -> Boolean = { true }
    @JvmField val defaultValidator = alwaysAccept
    @JvmField val ALWAYS_VALID = alwaysAccept
    /** Rejects empty strings. */
    @JvmField val lenientValidator: (Any) -> Boolean = { it !is String || it.isNotEmpty() }
    @JvmField val defaultStringValidator = lenientValidator

    /** The value under [key], or null when it is missing or JSON null. */
    @JvmStatic fun opt(key: String, json: JSONObject): Any? = json.opt(key)?.takeIf { it != JSONObject.NULL }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <R, V : Any> read(json: JSONObject, key: String, converter: (R) -> V?, validator: (V) -> Boolean = alwaysAccept): V {
        val raw = opt(key, json) ?: throw ParseErrors.missingValue(key, json)
        val value = try {
            converter(raw as R)
        } catch (e: ClassCastException) {
            throw ParseErrors.wrongType(json, key, raw)
        } catch (e: Exception) {
            throw ParseErrors.readFailed(json, key, raw, e)
        }
        return value?.takeIf(validator) ?: throw ParseErrors.invalidValue(json, key, raw)
    }

    @JvmStatic fun <R, V : Any> readValue(json: JSONObject, key: String, converter: (R) -> V?): V = read(json, key, converter)

    @JvmStatic
    fun <R, V : Any> readOptional(json: JSONObject, key: String, converter: (R) -> V?, validator: (V) -> Boolean, logger: ParsingErrorLogger): V? {
        if (opt(key, json) == null) return null
        return try {
            read(json, key, converter, validator)
        } catch (e: ParsingException) {
            logger.logError(e)
            null
        }
    }

    @JvmStatic
    fun <R, V : Any> readOptionalValue(json: JSONObject, key: String, converter: (R) -> V?, validator: (V) -> Boolean, logger: ParsingErrorLogger): V? =
        readOptional(json, key, converter, validator, logger)

    @JvmStatic
    fun <R, V : Any> readExpression(
        json: JSONObject, key: String, converter: (R) -> V?, validator: (V) -> Boolean, logger: ParsingErrorLogger, type: TypeHelper<*>,
    ): Expression<V> = Expression(read(json, key, converter, validator))

    @JvmStatic
    fun <R, V : Any> readOptionalExpression(
        json: JSONObject, key: String, converter: (R) -> V?, validator: (V) -> Boolean, logger: ParsingErrorLogger,
        default: Expression<V>?, type: TypeHelper<*>,
    ): Expression<V>? = readOptional(json, key, converter, validator, logger)?.let { Expression(it) } ?: default

    /** A required object, built by [creator]. */
    @JvmStatic
    fun <E, T : Any> readNested(json: JSONObject, key: String, creator: (E, JSONObject) -> T, env: E): T {
        val obj = read(json, key, { it: JSONObject -> it })
        return try {
            creator(env, obj)
        } catch (e: ParsingException) {
            throw ParseErrors.readFailed(json, key, obj, e)
        }
    }

    @JvmStatic
    fun <E, T : Any> readObject(json: JSONObject, key: String, creator: (E, JSONObject) -> T, logger: ParsingErrorLogger, env: E): T =
        readNested(json, key, creator, env)

    @JvmStatic
    fun <E, T : Any> readOptionalObject(json: JSONObject, key: String, creator: (E, JSONObject) -> T, logger: ParsingErrorLogger, env: E): T? =
        readOptional(json, key, { it: JSONObject -> creator(env, it) }, alwaysAccept, logger)

    /** A required list of objects; an item that fails is logged and left out. */
    @JvmStatic
    fun <E, T : Any> readList(
        json: JSONObject, key: String, creator: (E, JSONObject) -> T, validator: (List<T>) -> Boolean, logger: ParsingErrorLogger, env: E,
    ): List<T> {
        val array = read(json, key, { it: JSONArray -> it })
        val items = (0 until array.length()).mapNotNull { i ->
            try {
                creator(env, array.getJSONObject(i))
            } catch (e: Exception) {
                logger.logError(ParseErrors.readFailed(json, key, array, e))
                null
            }
        }
        return items.takeIf(validator) ?: throw ParseErrors.invalidValue(json, key, array)
    }

    @JvmStatic
    fun <E, T : Any> readOptionalList(json: JSONObject, key: String, creator: (E, JSONObject) -> T, logger: ParsingErrorLogger, env: E): List<T>? {
        if (opt(key, json) == null) return null
        return try {
            readList(json, key, creator, alwaysAccept, logger, env)
        } catch (e: ParsingException) {
            logger.logError(e)
            null
        }
    }

    /** A required list of colours. */
    @JvmStatic
    fun <E> readExpressionList(
        json: JSONObject, key: String, validator: (List<Int>) -> Boolean, logger: ParsingErrorLogger, env: E, type: TypeHelper<Int>,
    ): Expression<List<Int>> {
        val array = read(json, key, { it: JSONArray -> it })
        val colors = try {
            (0 until array.length()).map { Converters.stringToColor(array.get(it))!! }
        } catch (e: Exception) {
            throw ParseErrors.readFailed(json, key, array, e)
        }
        return Expression(colors.takeIf(validator) ?: throw ParseErrors.invalidValue(json, key, array))
    }

    @JvmStatic
    fun readOptionalArray(json: JSONObject, key: String, validator: (JSONArray) -> Boolean, logger: ParsingErrorLogger): JSONArray? =
        readOptional(json, key, { it: JSONArray -> it }, validator, logger)
}
