/*
 * Wraps a collection list in a nested data object; status and message go to the base response.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.ResBase

class ResCollections(
    val data: Data,
    status: Int,
    message: String
) : ResBase(status, message) {

    data class Data(
        val collections: List<ResCollectionModel>
    )

}
