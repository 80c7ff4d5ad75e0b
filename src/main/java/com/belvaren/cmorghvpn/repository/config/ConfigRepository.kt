/*
 * Fetches the app config from the server and keeps session state in SharedPreferences. The config
 * and last connected server are stored as Gson JSON, and the token, username, password and last
 * notification date as plain strings. config() returns the in-memory configData when it is set and
 * calls the API only otherwise. It does not store what it fetched, so setLocalConfig must be
 * called for later calls to skip the network. Writes use apply(), which saves to disk
 * asynchronously.
 */
package com.belvaren.cmorghvpn.repository.config

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import com.belvaren.cmorghvpn.common.APP_VERSION
import com.belvaren.cmorghvpn.data.ConfigData
import com.belvaren.cmorghvpn.data.ServerResultData
import com.belvaren.cmorghvpn.service.ApiService
import com.google.gson.Gson
import com.google.gson.JsonObject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ConfigRepository(
    private val apiService: ApiService,
    private val preferences: SharedPreferences
) {

    /**
     * Starts empty and only setLocalConfig fills it, through postValue. The value therefore
     * appears once the main thread runs the posted update, not immediately.
     */
    val configData = MutableLiveData<ConfigData>()

    fun config(
        token: String?,
        notif_date: String?,
        version: String = APP_VERSION
    ): Flow<ConfigData> = flow {
        // Uses the cached config when present, otherwise requests it from the server
        val flowData = configData.value ?: apiService.config(JsonObject().apply {
            // The request body always carries version, which defaults to APP_VERSION. token and
            // notif_date are added only when non-null, so a null value is left out rather than
            // sent.
            addProperty("version", version)

            token?.let {
                addProperty("token", it)
            }

            notif_date?.let {
                addProperty("notif_date", it)
            }
        })

        emit(flowData)
    }

    fun setLocalConfig(configData: ConfigData) {
        this.configData.postValue(configData)
        preferences.edit()
            .putString("config_data", Gson().toJson(configData))
            .apply()
    }

    /**
     * Returns null when nothing is stored, because Gson gives null for a null JSON string.
     */
    fun getLocalConfig() =
        Gson().fromJson(preferences.getString("config_data", null), ConfigData::class.java)

    fun setToken(token: String) {
        preferences.edit()
            .putString("token", token)
            .apply()
    }

    fun getToken() = preferences.getString("token", null)

    fun removeToken() {
        preferences.edit()
            .remove("token")
            .apply()
    }

    fun setUsername(username: String) {
        preferences.edit()
            .putString("username", username)
            .apply()
    }

    fun getUsername() = preferences.getString("username", null)

    fun setPassword(password: String) {
        preferences.edit().putString("password", password).apply()
    }

    fun getPassword() = preferences.getString("password", null)

    fun setLastDateNotif(date: String) {
        preferences.edit()
            .apply {
                putString("notif_date", date).apply()
            }
            .apply()
    }

    fun getLastDateNotif() = preferences.getString("notif_date", null)

    fun setLastServerConnected(serverResultData: ServerResultData) {
        preferences.edit()
            .putString("last_server", Gson().toJson(serverResultData))
            .apply()
    }

    fun getLastServerConnected(): ServerResultData? =
        Gson().fromJson(preferences.getString("last_server", null), ServerResultData::class.java)

    fun removeLastServerConnected() {
        preferences.edit()
            .remove("last_server")
            .apply()
    }
}
