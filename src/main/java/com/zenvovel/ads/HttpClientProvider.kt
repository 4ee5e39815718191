/*
 * Provides one shared OkHttp logging interceptor that sends every log line, including full request
 * and response bodies, to ZenvovelLog at verbose level.
 */
package com.zenvovel.ads

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor

internal object HttpClientProvider {

    private val loggingInterceptor: Interceptor = HttpLoggingInterceptor(
        HttpLoggingInterceptor.Logger {
            logMessage(it)
        }
    ).apply {
        level = HttpLoggingInterceptor.Level.BODY
    }

    private fun logMessage(message: String) =
        ZenvovelLog.v(message)

    fun getLoggingInterceptor() = loggingInterceptor
}
