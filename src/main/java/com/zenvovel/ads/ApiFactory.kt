package com.zenvovel.ads

import or.b_2
import or.i0_2
import or.o0_2
import or.p0_2
import or.v0_2
import pr.a_2
import rq.s_2
import java.lang.reflect.Proxy
import java.util.Collections
import kotlin.reflect.KClass

object ApiFactory {

    /**
     * Created on first use and shared by every service built through create.
     */
    private val httpClient by lazy {
        HttpClientFactory.create {
            it.c += WebViewInterceptor
        }
    }

    private val retrofit by lazy {
        createRetrofit()
    }

    // Builds the API client with the Gson converter, the shared HTTP client and the platform defaults.
    @Suppress("UNCHECKED_CAST")
    private fun createRetrofit(): p0_2 {
        val platform = i0_2.a
        val converterFactories = ArrayList<Any?>()
        val callAdapterFactories = ArrayList<Any?>()

        converterFactories.add(a_2(gson ?: throw NullPointerException("gson == null")))

        val baseUrl = s_2().apply { c("https://api.adservice.example/", null) }.a()
        val pathSegments = baseUrl.f
        // A base URL ending in "/" has an empty last path segment; any other base fails here with
        // IllegalArgumentException.
        require("" == pathSegments[pathSegments.size - 1]) {
            "baseUrl must end in /: $baseUrl"
        }

        val client = httpClient
        v0_2.b(client, "client == null")

        val callbackExecutor = platform.b()

        // The call adapter list starts empty, so only the platform defaults for the callback
        // executor end up in it.
        val allCallAdapterFactories = ArrayList<Any?>(callAdapterFactories)
        allCallAdapterFactories.addAll(platform.a(callbackExecutor))

        // Capacity covers the platform entries plus the Gson entry and the one added first. The
        // order kept is: that entry, then Gson, then the platform defaults.
        val allConverterFactories = ArrayList<Any?>(platform.d() + (converterFactories.size + 1))
        allConverterFactories.add(b_2().apply { a = true })
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(platform.c())

        // Both factory lists are handed over as read-only views.
        return p0_2(
            client,
            baseUrl,
            Collections.unmodifiableList(allConverterFactories) as List<Nothing>,
            Collections.unmodifiableList(allCallAdapterFactories) as List<Nothing>,
            callbackExecutor
        )
    }

    /**
     * Throws IllegalArgumentException unless service is an interface with no superinterfaces. Each
     * call builds a new proxy over the one shared instance.
     */
    fun <T : Any> create(service: KClass<T>): T {
        val retrofit = retrofit
        val serviceClass = service.java

        require(serviceClass.isInterface) {
            "API declarations must be interfaces."
        }

        require(serviceClass.interfaces.isEmpty()) {
            "API interfaces must not extend other interfaces."
        }

        val serviceInterface = Proxy.newProxyInstance(
            serviceClass.classLoader,
            arrayOf<Class<*>>(serviceClass),
            o0_2(retrofit, serviceClass)
        )

        @Suppress("UNCHECKED_CAST")
        return serviceInterface as T
    }

}
