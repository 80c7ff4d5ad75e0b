/*
 * Builds the ApiService implementation. It creates an OkHttp client with a silent logging
 * interceptor and no proxy, then hands it to Retrofit with a Gson converter. Each call builds a
 * new client and Retrofit instance.
 */
@file:JvmName("ApiServiceKt")

package com.belvaren.cmorghvpn.service

import java.net.Proxy
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

fun requestBuilder(): ApiService {

    val client = OkHttpClient.Builder()
    val loggingInterceptor = HttpLoggingInterceptor()
    // With level NONE the interceptor stays attached but logs nothing, so changing this level
    // alone enables traffic logging.
    loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
    client.addInterceptor(loggingInterceptor)
    client.apply {
        // NO_PROXY makes every connection go direct, ignoring any system proxy setting.
        proxy(Proxy.NO_PROXY)
    }
    // Retrofit requires this base URL to end with '/'. The api.url system property replaces it.
    return Retrofit.Builder()
        .baseUrl(System.getProperty("api.url", "https://api.vpnbackend.example/api/mobile/"))
        .addConverterFactory(GsonConverterFactory.create())
        .client(client.build())
        .build()
        .create(ApiService::class.java)
}
