/*
 * Delivers MediaModel items with a nullable SubscriptionPlan, which implementations must handle
 * when absent; failures go through CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.artistPage

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

interface CallbackArtistPageMedias : CallbackBase {
    fun onSuccess(medias: List<MediaModel>, requiredSubscription: SubscriptionPlan?)
}
