/*
 * Holds the list of countries that ResCountries carries as its data field.
 */
package com.telnotia.telnotia.data.remote.response.master

data class ResCountriesModel(val countries: List<ResCountryModel>)
