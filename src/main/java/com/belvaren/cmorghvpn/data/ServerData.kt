/*
 * Wraps a read-only list of server entries together with a boolean status flag.
 */
package com.belvaren.cmorghvpn.data

data class ServerData (

    val result: List<ServerResultData>,
    val status: Boolean

        )
