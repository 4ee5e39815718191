package com.zenvovel.ads

import java.io.EOFException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Type

object JsonConverter {

    /**
     * Without a type the runtime class is used, so generic type arguments are lost.
     */
    fun toJson(obj: Any, type: Type? = null): String =
        getGson().toJson(obj, type ?: obj.javaClass)

    fun <T> fromJson(json: String, type: Type): T {
        // Inline of Gson.fromJson(String, Type)
        val gson = getGson()
        val typeToken = ec.a_2.get(type)
        val reader = StringReader(json)
        val jsonReader = fc.a_2(reader)
        // Reader strictness: 2 = legacy strict, 1 = lenient
        jsonReader.q = 2
        // Stays true until the first peek succeeds, so an EOF there means empty input and yields
        // null, while an EOF during reading is rethrown.
        var exceptionThrown = true
        jsonReader.q = 1
        val result: Any? = try {
            jsonReader.j0()
            exceptionThrown = false
            gson.getAdapter(typeToken).read(jsonReader)
        } catch (e: EOFException) {
            // OK, empty string
            if (!exceptionThrown) {
                throw com.google.gson.f_2(e, 2)
            }
            null
        } catch (e: IllegalStateException) {
            throw com.google.gson.f_2(e, 2)
        } catch (e: IOException) {
            // See Gson.fromJson(JsonReader, TypeToken)
            throw com.google.gson.f_2(e, 2)
        } catch (e: AssertionError) {
            throw AssertionError("AssertionError (GSON 2.11.0): ${e.message}", e)
        } finally {
            // Strictness is restored before the trailing-content check below.
            jsonReader.q = 2
        }

        // A null result, which comes from empty input, skips the full-consumption check.
        try {
            // Inline of Gson.assertFullConsumption(Object, JsonReader); 10 is the end of the document
            if (result != null && jsonReader.j0() != 10) {
                throw com.google.gson.f_2("JSON document was not fully consumed.", 2)
            }
            @Suppress("UNCHECKED_CAST")
            return result as T
        } catch (e: fc.c_2) {
            throw com.google.gson.f_2(e, 2)
        } catch (e: IOException) {
            throw com.google.gson.f_2(e, 2)
        }
    }

}
