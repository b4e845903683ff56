/*
 * Four nullable strings; unlike RegisterRequestV3, none is required and no device info appears.
 */
package com.telnotia.telnotia.data.remote.request.userRegistration

data class ReqSignup(
    val email: String?,
    val firstName: String?,
    val password: String?,
    val pushToken: String?,

)
