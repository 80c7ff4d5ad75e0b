/*
 * Callbacks with empty default bodies, so implementers override only the events they handle.
 */
package com.belvaren.cmorghvpn.base

import com.belvaren.cmorghvpn.data.ServerResultData

interface BaseInterface {

    fun tryagain() {

    }
    fun logout(){

    }

    fun selectServer(server: ServerResultData) {

    }
    fun setGoneNotificationBadge() {

    }

}
