/*
 * Stores one phone number as a Long with a separate integer prefix, both nullable.
 */
package com.telnotia.telnotia.data.remote.response.commons

data class ResPhone(
    val phone: Long?,
    val prefix: Int?
)
