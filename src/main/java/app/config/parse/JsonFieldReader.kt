/*
 * Reads single configuration fields out of a JSONObject; each lambda takes the key, the object and
 * a ValidatorScope. Most delegate to JsonReaders: readExpression for required values, or
 * readOptionalExpression for optional ones. Those calls pair a converter, a validator, the scope's
 * validator and a TypeHelpers type tag. Optional readers given a default also fall back to it
 * through an elvis. readBoolean and readObject instead fetch the raw value with opt and dispatch
 * on its type themselves, turning each failure into a ParseErrors error.
 */
package app.config.parse

import colorparsing.ColorParser
import colors.ArgbColor
import errors.ParseErrors
import org.json.JSONArray
import org.json.JSONObject
import parsing.Converters
import parsing.JsonReaders
import parsing.TypeHelpers
import validation.ValidatorScope

/** Field readers taking the key, the enclosing JSONObject and the parsing scope. */
internal val readAny = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readExpression(
        json,
        key,
        JsonReaders.rawReader,
        JsonReaders.alwaysAccept,
        ctx.validator(),
        TypeHelpers.multiType,
    )
}

/** Reads a String. */
internal val readString = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.read(json, key, JsonReaders.rawReader) as String
}

/** Reads a JSONArray. */
internal val readArray = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.read(json, key, JsonReaders.rawReader) as JSONArray
}

/**
 * Reads a required boolean expression: Converters.anyToBoolean converts the raw value and
 * TypeHelpers.booleanType tags the expected type.
 */
internal val readTypedValue = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readExpression(
        json,
        key,
        Converters.anyToBoolean,
        JsonReaders.alwaysAccept,
        ctx.validator(),
        TypeHelpers.booleanType,
    )
}

/**
 * Same body as readString: the raw value is cast to String, and a value of another type makes the
 * cast throw ClassCastException, which this lambda does not turn into a ParseErrors error.
 */
internal val readStringAlt = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.read(json, key, JsonReaders.rawReader) as String
}

/** Accepts a Boolean or the numbers 0 and 1; any other number is an invalid value. */
internal val readBoolean = { key: String, json: JSONObject, ctx: ValidatorScope ->
    val raw = JsonReaders.opt(key, json) ?: throw ParseErrors.missingValue(key, json)
    val value = try {
        // A missing key is rejected before this try, so raw is non-null here. Numbers are
        // truncated by toInt before matching, so 0.7 gives false, 1.9 gives true, and 2 or -1 fall
        // through to null. A Long of 4294967297 wraps to 1 and reads as true.
        when (raw) {
            is Number -> when (raw.toInt()) {
                0 -> false
                1 -> true
                else -> null
            }
            is Boolean -> raw
            else -> throw ClassCastException("Received value of wrong type")
        }
    } catch (e: ClassCastException) {
        // This catch must stay ahead of the generic one, so that a value that is neither number
        // nor boolean, such as a JSON string, is reported as wrongType instead of readFailed.
        throw ParseErrors.wrongType(json, key, raw)
    } catch (e: Exception) {
        // Other failures inside the when become readFailed with the cause attached; the null from
        // an out-of-range number is raised as invalidValue only after the try, so it is never
        // rewrapped here.
        throw ParseErrors.readFailed(json, key, raw, e)
    }
    value ?: throw ParseErrors.invalidValue(json, key, raw)
}

/**
 * Reads a required color expression: the value goes through Converters.stringToColor and is tagged
 * TypeHelpers.colorType.
 */
internal val readInteger = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readExpression(
        json,
        key,
        Converters.stringToColor,
        JsonReaders.alwaysAccept,
        ctx.validator(),
        TypeHelpers.colorType,
    )
}

internal val readNullable = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.read(json, key, JsonReaders.rawReader) as String
}

/** Accepts a color string or an [ArgbColor]. */
internal val readObject = { key: String, json: JSONObject, ctx: ValidatorScope ->
    val raw = JsonReaders.opt(key, json) ?: throw ParseErrors.missingValue(key, json)
    try {
        // A String goes through ColorParser.parse, while an ArgbColor yields its value property,
        // so both textual and already-built colors are accepted.
        when (raw) {
            is String -> ColorParser.parse(raw)
            is ArgbColor -> raw.value
            else -> throw ClassCastException("Received value of wrong type")
        }
    } catch (e: ClassCastException) {
        // Reached for values that are neither String nor ArgbColor, for example a JSON number.
        throw ParseErrors.wrongType(json, key, raw)
    } catch (e: Exception) {
        // Exceptions thrown by ColorParser.parse on bad text land here as readFailed, keeping the
        // original exception as the cause.
        throw ParseErrors.readFailed(json, key, raw, e)
    }
}

/**
 * Required string expression with no conversion beyond the raw reader.
 */
internal val readLongValue = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readExpression(
        json,
        key,
        JsonReaders.rawReader,
        JsonReaders.alwaysAccept,
        ctx.validator(),
        TypeHelpers.stringType,
    )
}

/**
 * Reads a required URI expression through Converters.stringToUri, tagged TypeHelpers.uriType.
 */
internal val readFloatValue = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readExpression(
        json,
        key,
        Converters.stringToUri,
        JsonReaders.alwaysAccept,
        ctx.validator(),
        TypeHelpers.uriType,
    )
}

/**
 * Casts the raw value to JSONObject, so a JSONArray under this key makes the cast throw.
 */
internal val readStringList = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.read(json, key, JsonReaders.rawReader) as JSONObject
}

internal val readStringOrNull = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.read(json, key, JsonReaders.rawReader) as String
}

internal val readObjectOrNull = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.read(json, key, JsonReaders.rawReader) as JSONObject
}

/**
 * Optional int read through numberToInt and checked by defaultValueValidator. defaultValue goes
 * both to the reader and to the elvis, so a null result from the call still ends as defaultValue.
 */
internal val readColorValue = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readOptionalExpression(
        json,
        key,
        Converters.numberToInt,
        defaultValueValidator,
        ctx.validator(),
        defaultValue,
        TypeHelpers.intType,
    )
        ?: defaultValue
}

/**
 * Same pattern as readColorValue, using defaultValue2 and its own validator.
 */
internal val readSizeValue = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readOptionalExpression(
        json,
        key,
        Converters.numberToInt,
        defaultValue2Validator,
        ctx.validator(),
        defaultValue2,
        TypeHelpers.intType,
    )
        ?: defaultValue2
}

/**
 * Same pattern as readColorValue, using defaultValue3 and its own validator.
 */
internal val readPointValue = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readOptionalExpression(
        json,
        key,
        Converters.numberToInt,
        defaultValue3Validator,
        ctx.validator(),
        defaultValue3,
        TypeHelpers.intType,
    )
        ?: defaultValue3
}

/**
 * Same pattern as readColorValue, using defaultValue4 and its own validator.
 */
internal val readIconValue = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readOptionalExpression(
        json,
        key,
        Converters.numberToInt,
        defaultValue4Validator,
        ctx.validator(),
        defaultValue4,
        TypeHelpers.intType,
    )
        ?: defaultValue4
}

/**
 * No elvis follows, so this optional string read can return null; lenientValidator takes the place
 * of alwaysAccept here.
 */
internal val readUrlValue = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readOptionalExpression(
        json,
        key,
        JsonReaders.rawReader,
        JsonReaders.lenientValidator,
        ctx.validator(),
        null,
        TypeHelpers.stringType,
    )
}

/**
 * Identical call to readUrlValue; the result may be null.
 */
internal val readMapValue = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readOptionalExpression(
        json,
        key,
        JsonReaders.rawReader,
        JsonReaders.lenientValidator,
        ctx.validator(),
        null,
        TypeHelpers.stringType,
    )
}

/**
 * Converter and type tag come from stringKind and fallbackConverter rather than Converters and
 * TypeHelpers; fallbackValue serves as both the default and the elvis substitute.
 */
internal val readDefaultString = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readOptionalExpression(
        json,
        key,
        stringKind,
        JsonReaders.alwaysAccept,
        ctx.validator(),
        fallbackValue,
        fallbackConverter,
    )
        ?: fallbackValue
}

/**
 * Optional boolean read through anyToBoolean, falling back to fallbackValue2 when the call yields
 * null.
 */
internal val readDefaultArray = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readOptionalExpression(
        json,
        key,
        Converters.anyToBoolean,
        JsonReaders.alwaysAccept,
        ctx.validator(),
        fallbackValue2,
        TypeHelpers.booleanType,
    )
        ?: fallbackValue2
}

/**
 * Same call as readUrlValue, with a nullable result.
 */
internal val readDefaultObject = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readOptionalExpression(
        json,
        key,
        JsonReaders.rawReader,
        JsonReaders.lenientValidator,
        ctx.validator(),
        null,
        TypeHelpers.stringType,
    )
}

/**
 * The cast targets the nullable ConfigOption?, so a null from readOptional passes through to the
 * elvis and becomes fallbackValue3 instead of failing the cast.
 */
internal val readDefaultBoolean = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readOptional(json, key, fallbackKind, JsonReaders.alwaysAccept, ctx.validator()) as ConfigOption?
        ?: fallbackValue3
}

/**
 * Optional int with no default: a null from the call is returned as is.
 */
internal val readDefaultInteger = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readOptionalExpression(
        json,
        key,
        Converters.numberToInt,
        JsonReaders.alwaysAccept,
        ctx.validator(),
        null,
        TypeHelpers.intType,
    )
}

/**
 * Unlike the other readers, this one passes the whole scope, not ctx.validator(), to readNested
 * together with nested, then casts the result to NestedConfig.
 */
internal val readDefaultFloat = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readNested(json, key, nested, ctx) as NestedConfig
}

/**
 * Required raw string expression; the same call as readLongValue.
 */
internal val readDefaultColor = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readExpression(
        json,
        key,
        JsonReaders.rawReader,
        JsonReaders.alwaysAccept,
        ctx.validator(),
        TypeHelpers.stringType,
    )
}

/**
 * Required int expression converted by numberToInt.
 */
internal val readDefaultSize = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readExpression(
        json,
        key,
        Converters.numberToInt,
        JsonReaders.alwaysAccept,
        ctx.validator(),
        TypeHelpers.intType,
    )
}

/**
 * Same call as readDefaultColor.
 */
internal val readDefaultPoint = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readExpression(
        json,
        key,
        JsonReaders.rawReader,
        JsonReaders.alwaysAccept,
        ctx.validator(),
        TypeHelpers.stringType,
    )
}

/**
 * Same call as readDefaultSize: a required int converted by numberToInt.
 */
internal val readDefaultUrl = { key: String, json: JSONObject, ctx: ValidatorScope ->
    JsonReaders.readExpression(
        json,
        key,
        Converters.numberToInt,
        JsonReaders.alwaysAccept,
        ctx.validator(),
        TypeHelpers.intType,
    )
}
