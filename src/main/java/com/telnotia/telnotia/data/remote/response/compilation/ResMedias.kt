/*
 * Holds a media list reply, with status and message passed to ResBase and the payload kept in the
 * nested Data.
 */
package com.telnotia.telnotia.data.remote.response.compilation

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

class ResMedias(
    val data: Data,
    status: Int,
    message: String
) : ResBase(status, message) {
    data class Data(
        val medias: List<MediaModel>,
        val requiredSubscription: SubscriptionPlan?
    )
}
