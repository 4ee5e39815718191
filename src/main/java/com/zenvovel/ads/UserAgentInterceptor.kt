/*
 * OkHttp interceptor that sets the User-Agent header from UserAgent on each request, replacing any
 * existing value. It passes the request on unchanged when no value is available.
 */
package com.zenvovel.ads

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal object UserAgentInterceptor : Interceptor {

    private fun Request.addUserAgent(): Request {
        val userAgent = UserAgent.getUserAgent() ?: return this
        return newBuilder().header("User-Agent", userAgent).build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().addUserAgent()
        return chain.proceed(request)
    }
}
