/*
 * Serializes objects with the shared Gson instance and parses JSON by running Gson's own fromJson
 * steps inline: leniently while reading, with reader errors wrapped as JsonSyntaxException.
 */
package com.zenvovel.ads

import java.io.EOFException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Type

object JsonConverter {

    /**
     * Without an explicit type the runtime class is used, so generic type arguments are lost.
     */
    fun toJson(obj: Any, type: Type? = null): String =
        getGson().toJson(obj, type ?: obj.javaClass)

    fun <T> fromJson(json: String, type: Type): T {
        // Inline of Gson.fromJson(String, Type)
        val gson = getGson()
        val typeToken = com.google.gson.reflect.TypeToken.get(type)
        val reader = StringReader(json)
        val jsonReader = com.google.gson.stream.JsonReader(reader)
        // Reader strictness: legacy strict, lenient while reading
        jsonReader.strictness = com.google.gson.Strictness.LEGACY_STRICT
        // Stays true until peek succeeds, which separates a truly empty input from a document that
        // ends early.
        var exceptionThrown = true
        jsonReader.strictness = com.google.gson.Strictness.LENIENT
        val result: Any? = try {
            jsonReader.peek()
            exceptionThrown = false
            gson.getAdapter(typeToken).read(jsonReader)
        } catch (e: EOFException) {
            // OK, empty string
            if (!exceptionThrown) {
                throw com.google.gson.JsonSyntaxException(e)
            }
            // Empty input yields null rather than an error.
            null
        } catch (e: IllegalStateException) {
            throw com.google.gson.JsonSyntaxException(e)
        } catch (e: IOException) {
            // See Gson.fromJson(JsonReader, TypeToken)
            throw com.google.gson.JsonSyntaxException(e)
        } catch (e: AssertionError) {
            throw AssertionError("AssertionError (GSON 2.11.0): ${e.message}", e)
        } finally {
            // Restores the stricter setting whether parsing succeeded or not, before the
            // trailing-content check runs.
            jsonReader.strictness = com.google.gson.Strictness.LEGACY_STRICT
        }

        try {
            // Inline of Gson.assertFullConsumption(Object, JsonReader)
            if (result != null && jsonReader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                throw com.google.gson.JsonSyntaxException("JSON document was not fully consumed.")
            }
            @Suppress("UNCHECKED_CAST")
            return result as T
        } catch (e: com.google.gson.stream.MalformedJsonException) {
            throw com.google.gson.JsonSyntaxException(e)
        } catch (e: IOException) {
            throw com.google.gson.JsonSyntaxException(e)
        }
    }

}
