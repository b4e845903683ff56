/*
 * Same success shape as the artist media listener: MediaModel items plus a SubscriptionPlan that
 * may be null; failures use CallbackBase.
 */
package com.telnotia.telnotia.data.remote.callback.artistPage

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

interface CallbackArtistPageShowcase : CallbackBase{
    fun onSuccess(medias: List<MediaModel>, requiredSubscription: SubscriptionPlan?)
}
