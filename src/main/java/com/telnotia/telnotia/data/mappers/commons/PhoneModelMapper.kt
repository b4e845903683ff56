/*
 * Copies a phone's prefix and number into PhoneModel. PersonalInfoModelMapper uses it for the
 * personal-info phones.
 */
package com.telnotia.telnotia.data.mappers.commons

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.PhoneModel
import com.telnotia.telnotia.data.remote.response.commons.ResPhone

object PhoneModelMapper : Mapper<ResPhone, PhoneModel>() {

    override fun map(unmapped: ResPhone): PhoneModel {
        return PhoneModel(
            prefix = unmapped.prefix,
            phone = unmapped.phone
        )
    }
}
