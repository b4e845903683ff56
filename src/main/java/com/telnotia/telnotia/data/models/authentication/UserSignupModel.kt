/*
 * Holds the tokens, device id and email returned at signup.
 */
package com.telnotia.telnotia.data.models.authentication

data class UserSignupModel(
    var accessToken: String,
    var refreshToken: String,
    var deviceId: String,
    var email: String
)
