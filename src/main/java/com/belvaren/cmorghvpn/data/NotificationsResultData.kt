/*
 * Describes one notification by numeric id, title, content and two date strings.
 */
package com.belvaren.cmorghvpn.data

data class NotificationsResultData (

    val content: String,
    val date: String,
    val id: Int,
    val j_date: String,
    val title: String
        )
