/*
 * Holds a failed request's status flag, HTTP code and optional raw error body.
 */
package com.belvaren.cmorghvpn.common

import com.google.gson.annotations.SerializedName

data class ErrorParser(
    @SerializedName(value = "status") var status: Boolean,
    @SerializedName(value = "code") var code: Int
) {
    var errorBody: String? = null
}
