/*
 * Flattens a personal-info response, whose values sit under its data property, into
 * PersonalInfoModel.
 */
package com.telnotia.telnotia.data.mappers.commons

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.PersonalInfoModel
import com.telnotia.telnotia.data.remote.response.commons.ResPersonalInfo

object PersonalInfoModelMapper : Mapper<ResPersonalInfo, PersonalInfoModel>() {

    /**
     * phones stays null when the response has none. When present, each entry goes through
     * PhoneModelMapper and the result is copied into a mutable list, which is what the model's
     * phones field receives.
     */
    override fun map(unmapped: ResPersonalInfo): PersonalInfoModel {
        return PersonalInfoModel(
            firstName = unmapped.data.firstName,
            lastName = unmapped.data.lastName,
            address = unmapped.data.address,
            email = unmapped.data.email,
            birthDate = unmapped.data.birthDate,
            gender = unmapped.data.gender,
            country = unmapped.data.country,
            phones = unmapped.data.phones?.let { PhoneModelMapper.map(it).toMutableList() }
        )
    }
}
