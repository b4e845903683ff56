package com.telnotia.telnotia.data.remote.response.artistPage

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Wraps a list of ResMediaModel items and an optional SubscriptionPlan in a nested Data object,
 * passing status and message to ResBase.
 */
class ResArtistPageShowCase(
    val data: Data,
    status: Int,
    message: String?
) : ResBase(status, message) {

    /**
     * Has the same fields as ResArtistPageMedias.Data but is a distinct type.
     */
    data class Data(
        val medias :List<ResMediaModel>,
        val requiredSubscription : SubscriptionPlan?
    )
}
