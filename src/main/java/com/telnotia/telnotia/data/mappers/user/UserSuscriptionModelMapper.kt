/*
 * Maps a user subscription response to UserSuscriptionModel, copying onHold as it is and renaming
 * subscriptionId to the model's suscription field.
 */
package com.telnotia.telnotia.data.mappers.user

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.user.UserSuscriptionModel
import com.telnotia.telnotia.data.remote.response.commons.ResUserSuscriptionModel

object UserSuscriptionModelMapper : Mapper<ResUserSuscriptionModel, UserSuscriptionModel>() {
    override fun map(unmapped: ResUserSuscriptionModel): UserSuscriptionModel {
        // The model's suscription field holds the raw subscriptionId value, which no mapper
        // converts.
        return UserSuscriptionModel(
            onHold = unmapped.onHold,
            suscription = unmapped.subscriptionId
        )
    }
}
