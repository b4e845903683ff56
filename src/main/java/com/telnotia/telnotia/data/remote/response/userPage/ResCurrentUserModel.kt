/*
 * Holds a user's profile fields; only id is non-null.
 */
package com.telnotia.telnotia.data.remote.response.userPage

/**
 * As a data class, equals, hashCode and copy cover all fifteen properties.
 */
data class ResCurrentUserModel(
    var id: Int,
    var avatar: String?,
    var birthDate: String?,
    var country: String?,
    var email: String?,
    var firstName: String?,
    var gender: String?,
    var isActive: Boolean?,
    var isPublic: Boolean?,
    var lastName: String?,
    var letMature: Boolean?,
    var letNudity: Boolean?,
    var publicName: String?,
    var roles: List<String>?,
    var subscription: Int?,
)
