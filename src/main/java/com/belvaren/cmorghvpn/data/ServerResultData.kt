/*
 * Mutable record for one server entry, including a flag marking it selected.
 */
package com.belvaren.cmorghvpn.data

data class ServerResultData(
    var server_address: String,
    var flag: String,
    var id: Int,
    var load: Int,
    var location: String,
    var name: String,
    var selected : Boolean
){

}
