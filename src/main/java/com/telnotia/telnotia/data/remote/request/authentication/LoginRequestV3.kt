/*
 * Holds a required email and password plus a nullable fcmToken and MobileDeviceInfoV3 device
 * details.
 */
package com.telnotia.telnotia.data.remote.request.authentication

data class LoginRequestV3(
    val email: String,
    val password: String,
    val fcmToken: String?,
    val mobileDeviceInfo: MobileDeviceInfoV3
)
