/*
 * Carries one nullable useNewApi flag, so readers must handle null besides true and false.
 */
package com.telnotia.telnotia.data.remote.response.master

data class ResConstantsModel(val useNewApi: Boolean?)
