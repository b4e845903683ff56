/*
 * Wraps a list of ResMediaModel items and an optional SubscriptionPlan in a nested Data object,
 * passing status and message to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.artistPage

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

class ResArtistPageMedias(
    val data: Data,
    status: Int,
    message: String?
) : ResBase(status, message) {
    /**
     * requiredSubscription is nullable, so medias may arrive with no plan attached.
     */
    data class Data(
        val medias :List<ResMediaModel>,
        val requiredSubscription : SubscriptionPlan?
    )
}
