/*
 * Bundles firstName, email, password and acceptTerms, all required, with an optional fcmToken and
 * a MobileDeviceInfoV3 value.
 */
package com.telnotia.telnotia.data.remote.request.userRegistration

import com.telnotia.telnotia.data.remote.request.authentication.MobileDeviceInfoV3

data class RegisterRequestV3(
    val firstName: String,
    val email: String,
    val password: String,
    val acceptTerms: Boolean,
    val fcmToken: String?,
    val mobileDeviceInfo: MobileDeviceInfoV3
)
