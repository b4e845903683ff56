/*
 * Delivers a single CollectionDetailModel on success; error and suspension reporting come from
 * CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.collection

import com.telnotia.telnotia.data.models.collectionPage.CollectionDetailModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackCollectionPage : CallbackBase {
    fun onSuccess(data: CollectionDetailModel)
}
