/*
 * Pairs an immutable list of notification entries with a boolean status.
 */
package com.belvaren.cmorghvpn.data

data class NotificationsData (
    val result: List<NotificationsResultData>,
    val status: Boolean
        )
