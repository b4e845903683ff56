/*
 * Holds a person's profile where every field, including the phone list, is nullable; gender and
 * country are integers, birthDate plain text.
 */
package com.telnotia.telnotia.data.remote.response.commons

data class ResPersonalInfoModel(
    val firstName: String?,
    val lastName: String?,
    val address: String?,
    val email: String?,
    val birthDate: String?,
    val gender: Int?,
    val country: Int?,
    val phones: List<ResPhone>?
)
