/*
 * Sends username, password and version as one JSON body to apiService.login and emits the returned
 * ConfigData. The call runs only when the flow is collected, and any exception reaches the
 * collector.
 */
package com.belvaren.cmorghvpn.repository.login

import com.belvaren.cmorghvpn.common.APP_VERSION
import com.belvaren.cmorghvpn.data.ConfigData
import com.belvaren.cmorghvpn.service.ApiService
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoginRepository(private val apiService: ApiService) {

    fun login(
        username: String,
        password: String,
        version: String = APP_VERSION
    ): Flow<ConfigData> = flow {
        emit(apiService.login(JsonObject().also {
            it.addProperty("username", username)
            it.addProperty("password", password)
            it.addProperty("version", version)
        }))
    }

}
