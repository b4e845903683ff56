/*
 * Nullable personal details with a PhoneModel list; only email and country cannot be reassigned
 * after construction.
 */
package com.telnotia.telnotia.data.models.commons

data class PersonalInfoModel(
    var firstName: String?,
    var lastName: String?,
    var address: String?,
    val email: String?,
    var birthDate: String?,
    var gender: Int?,
    val country: Int?,
    var phones: MutableList<PhoneModel>?
)
