/*
 * Immutable, nullable pair of an integer prefix and a Long number, compared by value.
 */
package com.telnotia.telnotia.data.models.commons

data class PhoneModel(
    val prefix: Int?,
    val phone: Long?
)
