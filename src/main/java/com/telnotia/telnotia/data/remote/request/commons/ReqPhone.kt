/*
 * Holds one phone entry as a nullable integer code and a Long number.
 */
package com.telnotia.telnotia.data.remote.request.commons

data class ReqPhone(
    val code: Int?,
    val number: Long?
)
