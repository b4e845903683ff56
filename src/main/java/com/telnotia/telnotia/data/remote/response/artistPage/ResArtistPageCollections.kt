/*
 * Wraps a list of ResCollectionModel in a nested Data object, passing status and message to
 * ResBase.
 */
package com.telnotia.telnotia.data.remote.response.artistPage

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResCollectionModel

class ResArtistPageCollections(
    val data: Data,
    status: Int,
    message: String?
) : ResBase(status, message) {
    /**
     * The nested Data name leaves room for other classes in this package to declare their own Data
     * types.
     */
    data class Data(
        val collections: List<ResCollectionModel>
    )
}
