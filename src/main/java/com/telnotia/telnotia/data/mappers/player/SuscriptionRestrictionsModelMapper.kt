/*
 * Converts a ResSubscriptionRestriction into a SubscriptionRestriction by passing id, maximum
 * playing time, concurrent TV count and the min, max and default media times through unchanged.
 */
package com.telnotia.telnotia.data.mappers.player

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.SubscriptionRestriction
import com.telnotia.telnotia.data.remote.response.player.ResSubscriptionRestriction

object SuscriptionRestrictionsModelMapper :
    Mapper<ResSubscriptionRestriction, SubscriptionRestriction>() {

    override fun map(unmapped: ResSubscriptionRestriction): SubscriptionRestriction {
        // Named arguments tie each value to its field, so reordering the model's constructor
        // parameters cannot swap the three media time values.
        return with(unmapped) {
            SubscriptionRestriction(
                id = id,
                maxPlayingTime = maxPlayingTime,
                concurrentTvs = concurrentTvs,
                minTimeMedia = minTimeMedia,
                maxTimeMedia = maxTimeMedia,
                defaultTimeMedia = defaultTimeMedia
            )
        }
    }
}
