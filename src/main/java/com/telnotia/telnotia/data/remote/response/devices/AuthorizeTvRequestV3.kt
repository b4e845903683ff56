/*
 * Holds a single userCode string, the only field of this data class.
 */
package com.telnotia.telnotia.data.remote.response.devices

data class AuthorizeTvRequestV3(
    val userCode: String
)
