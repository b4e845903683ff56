/*
 * Immutable value holding an access token, refresh token and device id, all non-null.
 */
package com.telnotia.telnotia.data.remote.response.authentication

data class LoginResponseV3(
    val accessToken: String,
    val refreshToken: String,
    val deviceId: String
)
