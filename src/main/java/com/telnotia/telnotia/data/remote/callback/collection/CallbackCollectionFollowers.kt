/*
 * Receives one CollectionFollowersModel through onSuccess; failures are reported by the inherited
 * CallbackBase hooks.
 */
package com.telnotia.telnotia.data.remote.callback.collection

import com.telnotia.telnotia.data.models.collectionPage.CollectionFollowersModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

interface CallbackCollectionFollowers : CallbackBase {
    fun onSuccess(data: CollectionFollowersModel)
}
