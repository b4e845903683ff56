/*
 * Two required strings, brand and model, nested inside both FirebaseLoginRequestV3 and
 * LoginRequestV3.
 */
package com.telnotia.telnotia.data.remote.request.authentication

data class MobileDeviceInfoV3(
    val brand: String,
    val model: String
)
