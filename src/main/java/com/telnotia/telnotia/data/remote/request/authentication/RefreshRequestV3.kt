/*
 * Wraps a single non-null refreshToken string in an immutable data class.
 */
package com.telnotia.telnotia.data.remote.request.authentication

data class RefreshRequestV3(
    val refreshToken: String
)
