/*
 * Pairs a required idToken and a nullable fcmToken with MobileDeviceInfoV3 brand and model
 * details.
 */
package com.telnotia.telnotia.data.remote.request.authentication

data class FirebaseLoginRequestV3(
    val idToken: String,
    val fcmToken: String?,
    val mobileDeviceInfo: MobileDeviceInfoV3
)
