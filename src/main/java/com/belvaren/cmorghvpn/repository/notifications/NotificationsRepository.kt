/*
 * Supplies notification data as a cold flow that repeats its check each time it is collected. If
 * the shared LiveData is empty, it posts the token and version through ApiService. Otherwise it
 * emits the held value with no network call. Nothing in this class writes notificationsData, so
 * the cache only takes effect once a caller sets it.
 */
package com.belvaren.cmorghvpn.repository.notifications

import androidx.lifecycle.MutableLiveData
import com.belvaren.cmorghvpn.common.APP_VERSION
import com.belvaren.cmorghvpn.data.NotificationsData
import com.belvaren.cmorghvpn.service.ApiService
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.flow

class NotificationsRepository(private val apiService: ApiService) {

    val notificationsData = MutableLiveData<NotificationsData>()

    fun notifications(token:String ,version:String =APP_VERSION) = flow<NotificationsData> {
        var notificationDataTmp: NotificationsData?
        if(notificationsData.value== null){
            val jsonObject = JsonObject()
            jsonObject.addProperty("token",token)
            jsonObject.addProperty("version",version)
            notificationDataTmp=apiService.notifications(jsonObject)
        }
        else{
            notificationDataTmp=notificationsData.value
        }
        // On the network path a response is always emitted, whatever the cache holds.
        emit(notificationDataTmp!!)
    }

}
