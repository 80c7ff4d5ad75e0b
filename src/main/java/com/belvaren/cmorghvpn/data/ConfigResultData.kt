/*
 * Holds one account result as a data class, and every property is var, so any holder can change it
 * after it is built.
 */
package com.belvaren.cmorghvpn.data

/**
 * Only link, update and token may be null. Equality and hashCode cover every field, so changing
 * one alters the hash of an instance already stored in a hash-based collection.
 */
data class ConfigResultData(

    var count_notification: Int,
    var down_and_up: String,
    var end_bandwidth: Boolean,
    var expire_date: String,
    var expired: Boolean,
    var group_name: String,
    var j_expire_date: String,
    var left_bandwidth: String,
    var left_day: String,
    var link: String?,
    var login: Boolean,
    var multi_login: String,
    var online_count: String,
    var panel_link: String,
    var recommend: ServerResultData,
    var total_bandwidth: String,
    var usage: String,
    var user_can_connect: Boolean,
    var user_type: String,
    var username: String,
    var update: Boolean?,
    var token: String?,


    )
