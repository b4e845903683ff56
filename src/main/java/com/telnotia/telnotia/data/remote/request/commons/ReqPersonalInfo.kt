/*
 * Holds optional personal details and phone entries, with a check for whether every field is
 * unset.
 */
package com.telnotia.telnotia.data.remote.request.commons

data class ReqPersonalInfo(
    val firstName: String?,
    val lastName: String?,
    val birthDate: String?,
    val gender: Int?,
    val phones: List<ReqPhone>?
){
    /**
     * Only null counts as unset, so an empty phones list or a blank name makes this false.
     */
    fun isEmpty() = firstName == null && lastName == null && birthDate == null && gender == null && phones == null
}
