/*
 * Mutable sign-up result holding a login token and email, both non-null.
 */
package com.telnotia.telnotia.data.remote.response.authentication

data class ResUserSignedModel(
    var loginToken: String,
    var email: String
)
