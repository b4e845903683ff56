/*
 * Wraps the most-relevant search reply; unlike the other search wrappers here, data is a val.
 */
package com.telnotia.telnotia.data.remote.response.search

import com.telnotia.telnotia.data.remote.response.ResBase

class ResMostRelevant(val data: Data, status: Int, message: String) :
    ResBase(status, message) {
    data class Data(
        val mostRelevant: List<ResMostRelevantModel>
    )
}
