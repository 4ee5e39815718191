package com.zenvovel.ads

import kotlin.reflect.KClass

object ApiFactory {

    /**
     * Created on first use and shared by every service built through create.
     */
    private val httpClient by lazy {
        HttpClientFactory.create {
            addInterceptor(WebViewInterceptor)
        }
    }

    private val retrofit by lazy {
        createRetrofit()
    }

    // Builds the API client with the Gson converter and the shared HTTP client; Retrofit adds its
    // built-in converters and the platform defaults itself.
    private fun createRetrofit(): retrofit2.Retrofit = retrofit2.Retrofit.Builder()
        .baseUrl("https://api.adservice.example/")
        .client(httpClient)
        .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(getGson()))
        .build()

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

        return retrofit.create(serviceClass)
    }

}
