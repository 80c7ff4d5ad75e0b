/*
 * Declares the backend's four POST endpoints for Retrofit. Each suspend method sends a Gson
 * JsonObject body and returns the parsed response model.
 */
package com.belvaren.cmorghvpn.service

import com.belvaren.cmorghvpn.data.ConfigData
import com.belvaren.cmorghvpn.data.NotificationsData
import com.belvaren.cmorghvpn.data.ServerData
import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("sign-in")
    suspend fun login(@Body data: JsonObject): ConfigData

    @POST("servers")
    suspend fun servers(@Body data: JsonObject): ServerData

    @POST("notifications")
    suspend fun notifications(@Body data: JsonObject): NotificationsData

    /**
     * Returns the same ConfigData type as login.
     */
    @POST("config")
    suspend fun config(@Body data: JsonObject): ConfigData
}
