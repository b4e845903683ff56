/*
 * Holds two nullable boolean flags, so either may be left null.
 */
package com.telnotia.telnotia.data.remote.request.settings

data class ReqSensitiveContent(
    val matureType: Boolean?,
    val nudityType: Boolean?
)
