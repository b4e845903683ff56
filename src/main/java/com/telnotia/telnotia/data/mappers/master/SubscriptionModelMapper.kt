/*
 * Converts a subscription API response into the app's SubscriptionModel.
 */
package com.telnotia.telnotia.data.mappers.master

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.master.SubscriptionModel
import com.telnotia.telnotia.data.remote.response.master.ResSubscriptionModel

/**
 * Data mapper for [ResSubscriptionModel].
 */
object SubscriptionModelMapper : Mapper<ResSubscriptionModel, SubscriptionModel>() {
    /**
     * Copies id, name and price field for field; nothing is renamed, defaulted or checked here.
     */
    override fun map(unmapped: ResSubscriptionModel): SubscriptionModel =
        SubscriptionModel(
            id = unmapped.id,
            name = unmapped.name,
            price = unmapped.price
        )
}
