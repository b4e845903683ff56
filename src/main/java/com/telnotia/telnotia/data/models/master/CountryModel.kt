/*
 * Country record whose label joins code3 with the first entry of callingCodes.
 */
package com.telnotia.telnotia.data.models.master

data class CountryModel(
    val id: Int,
    val name: String,
    val billingType: String,
    val callingCodes: List<Int>,
    val code2: String,
    val code3: String
) {

    fun getCountryAndCallingCode(): String {
        // Example: code3 "GBR" with callingCodes [44, 1] gives "GBR +44"; an empty list gives "GBR
        // +null".
        return "${code3} ${CALL_CODE_PREFIX}${callingCodes.getOrNull(0)}"
    }

    companion object {
        const val CALL_CODE_PREFIX = "+"
    }

}
