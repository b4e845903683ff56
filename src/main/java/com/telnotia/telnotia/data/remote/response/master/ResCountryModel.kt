/*
 * Describes one country by id, name, billing type, calling codes and two code strings.
 */
package com.telnotia.telnotia.data.remote.response.master

data class ResCountryModel(
    val id: Int,
    val name: String,
    val billingType: String,
    val callingCodes: List<Int>,
    val code2: String,
    val code3: String
)
