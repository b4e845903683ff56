/*
 * Delivers a list of CountryModel entries through onSuccess, in addition to the CallbackBase
 * members.
 */
package com.telnotia.telnotia.data.remote.callback.master

import com.telnotia.telnotia.data.models.master.CountryModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackCountries : CallbackBase {
    fun onSuccess(countries: List<CountryModel>)
}
