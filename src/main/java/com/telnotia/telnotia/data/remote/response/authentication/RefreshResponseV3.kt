package com.telnotia.telnotia.data.remote.response.authentication

/**
 * A v3 refresh gives both tokens anew.
 */
data class RefreshResponseV3(
    val accessToken: String,
    val refreshToken: String
)
