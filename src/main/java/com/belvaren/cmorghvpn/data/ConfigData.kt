/*
 * Pairs a configuration result with its status flag.
 */
package com.belvaren.cmorghvpn.data

data class ConfigData(
    var result: ConfigResultData,
    var status: Boolean,
)
