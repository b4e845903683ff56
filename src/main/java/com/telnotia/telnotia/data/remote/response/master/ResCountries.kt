/*
 * Wraps the countries model as data, passing status and message on to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.master

import com.telnotia.telnotia.data.remote.response.ResBase

class ResCountries(val data: ResCountriesModel, status: Int, message: String) : ResBase(status, message) {}
