/*
 * Sends GET and JSON POST requests through a lazily built client that adds WebViewInterceptor and
 * follows no redirects. Requests come from RequestFactory with network-only caching. When that
 * factory yields null, the call returns without sending anything.
 */
package com.zenvovel.ads

import okhttp3.CacheControl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody

internal object ApiClient {

    private val jsonMediaType by lazy {
        "application/json; charset=utf-8".toMediaTypeOrNull()
    }

    private val client by lazy {
        HttpClientFactory.create {
            addInterceptor(WebViewInterceptor)
            followRedirects(false)
            followSslRedirects(false)
        }
    }

    suspend fun postJson(endpoint: String, data: Any?) {
        execute(buildRequest(endpoint) {
            // A null payload is sent as the JSON literal null, not as an empty body.
            val json = JsonConverter.toJson(data ?: com.google.gson.JsonNull.INSTANCE)
            val body = RequestBody.create(jsonMediaType, json)
            method("POST", body)
        } ?: return)
    }

    suspend fun get(endpoint: String) {
        execute(buildRequest(endpoint) ?: return)
    }

    suspend fun execute(request: Request) {
        // The call is typed as Unit, so callers get no response data.
        client.fetch<Unit>(request)
    }

    // Every request skips the HTTP cache and goes to the network
    private fun buildRequest(endpoint: String, block: (Request.Builder.() -> Unit)? = null) =
        RequestFactory.build(endpoint) {
            cacheControl(CacheControl.FORCE_NETWORK)
            block?.invoke(this)
        }

}
