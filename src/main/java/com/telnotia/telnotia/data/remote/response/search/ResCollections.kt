/*
 * Wraps a search reply carrying a list of collections, with status and message kept by ResBase.
 */
package com.telnotia.telnotia.data.remote.response.search

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResCollectionModel

class ResCollections(var data: Data, status: Int, message: String) :
    ResBase(status, message) {
    /**
     * The collections list is read-only, though data itself can be reassigned.
     */
    data class Data(
        val collections: List<ResCollectionModel>
    )
}
