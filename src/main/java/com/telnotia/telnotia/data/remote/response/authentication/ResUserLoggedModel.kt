/*
 * Mutable record of a logged-in user; only urlAvatar and isPublic accept null.
 */
package com.telnotia.telnotia.data.remote.response.authentication

data class ResUserLoggedModel(
    var id: Int,
    var token: String,
    var email: String,
    var urlAvatar: String?,
    var isArtist: Boolean,
    var isPublic: Boolean?,
    var subscription: Int
)
