/*
 * Converts a ResCountryModel from the remote API into a CountryModel by passing id, name, billing
 * type, calling codes, code2 and code3 through unchanged.
 */
package com.telnotia.telnotia.data.mappers.master

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.master.CountryModel
import com.telnotia.telnotia.data.remote.response.master.ResCountryModel

/**
 * A stateless singleton, so every caller shares one instance.
 */
object CountryModelMapper : Mapper<ResCountryModel, CountryModel>() {

    override fun map(unmapped: ResCountryModel): CountryModel {
        return with(unmapped) {
            CountryModel(
                id = id,
                name = name,
                billingType = billingType,
                callingCodes = callingCodes,
                code2 = code2,
                code3 = code3
            )
        }
    }
}
