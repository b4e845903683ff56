/*
 * Returns a list of CollectionModel through onSuccess, with failures reported by the inherited
 * CallbackBase methods.
 */
package com.telnotia.telnotia.data.remote.callback.artistPage

import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackArtistPageCollections : CallbackBase {
    fun onSuccess(collections: List<CollectionModel>)
}
