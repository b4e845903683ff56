/*
 * Receives CollectionModel items through onSuccess; errors and suspensions arrive via CallbackBase
 * methods.
 */
package com.telnotia.telnotia.data.remote.callback.commons

import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackCollections : CallbackBase {
    fun onSuccess(collections: List<CollectionModel>)
}
