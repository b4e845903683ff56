/*
 * Username, password and pushToken are each nullable, so any of them may be null.
 */
package com.telnotia.telnotia.data.remote.request.authentication

data class ReqLogin(
    val username: String?,
    val password: String?,
    val pushToken: String?
)
