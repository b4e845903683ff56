/*
 * Holds gender as a non-null Int and an optional birthDate string.
 */
package com.telnotia.telnotia.data.remote.response.userPage

data class ResUserInfoModel (
    var gender: Int,
    var birthDate: String?
)
