/*
 * Supplies server data as a flow, with the same cache-or-fetch logic as the notifications
 * repository. An empty serversData LiveData triggers a POST with token and version. A held value
 * is emitted directly.
 */
package com.belvaren.cmorghvpn.repository.servers

import androidx.lifecycle.MutableLiveData
import com.belvaren.cmorghvpn.common.APP_VERSION
import com.belvaren.cmorghvpn.data.ServerData
import com.belvaren.cmorghvpn.service.ApiService
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow

class ServersRepository(private val apiService: ApiService) {

    val serversData = MutableLiveData<ServerData>()

    /**
     * The version defaults to APP_VERSION, so callers usually pass only the token.
     */
    fun servers(token:String ,version:String =APP_VERSION) = flow<ServerData> {
        var serversDataTmp: ServerData?
        if(serversData.value== null){
            val jsonObject = JsonObject()
            jsonObject.addProperty("token",token)
            jsonObject.addProperty("version",version)
            serversDataTmp=apiService.servers(jsonObject)
        }
        else{
            // Reached only when the preceding null check saw a value.
            serversDataTmp=serversData.value!!
        }
        emit(serversDataTmp)
    }

}
