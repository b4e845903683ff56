/*
 * Holds a profile's avatar and public name; either one may be null.
 */
package com.telnotia.telnotia.data.remote.response.user

data class ResProfileModel(
    val avatar: String?,
    val publicName: String?
)
