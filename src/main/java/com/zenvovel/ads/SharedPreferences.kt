/*
 * Adds SharedPreferences helpers that store enums by name and objects as JSON through
 * JsonConverter, and read JSON back as null when the key is missing or parsing fails.
 */
package com.zenvovel.ads

import android.content.SharedPreferences
import java.lang.reflect.Type
import kotlin.reflect.KClass

internal fun SharedPreferences.Editor.putJson(key: String, value: Any?, type: Type? = null) =
    putString(key, value?.let { runCatching { JsonConverter.toJson(it, type ?: it.javaClass) }.getOrNull() })

internal fun SharedPreferences.getOrPutString(key: String, fallback: () -> String) =
    getString(key, null) ?: fallback().also {
        val editor = edit()
        editor.putString(key, it)
        editor.apply()
    }

internal fun SharedPreferences.Editor.putEnum(key: String, value: Enum<*>?) =
    putString(key, value?.name)

internal inline fun <reified T> SharedPreferences.getJson(key: String, type: Type): T? =
    runCatching { getString(key, null)?.let { JsonConverter.fromJson<T>(it, type) } }.getOrNull()

internal inline fun <reified T : Any> SharedPreferences.getJson(key: String, clazz: KClass<T>): T? =
    getJson<T>(key, clazz.java)
