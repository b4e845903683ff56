/*
 * Holds login fields to be sent in a remote authentication request.
 */
package com.telnotia.telnotia.data.remote.request.authentication

/**
 * Callers may omit dateOfBirth and gender, which default to null.
 */
data class ReqLoginRRSS(
    val email: String,
    val fbToken: String,
    val firstName: String,
    val sourceId: Int,
    val sourceUserId: String?,
    val terms: Boolean,
    val pushToken: String?,

    val dateOfBirth: String? = null,
    val gender: Int? = null
)
