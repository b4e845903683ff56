/*
 * Flattens a play response into PlayModel. The message is kept, and trial availability and free
 * premium seconds are lifted from the nested data object to top-level fields.
 */
package com.telnotia.telnotia.data.mappers.player

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.nowPlaying.PlayModel
import com.telnotia.telnotia.data.remote.response.player.ResPlayModel

object PlayMapper : Mapper<ResPlayModel, PlayModel>() {

    override fun map(unmapped: ResPlayModel): PlayModel {
        return with(unmapped) {
            PlayModel(
                message = message,
                hasTrialAvailable = data.hasTrialAvailable,
                secondsFreeAsPremium = data.secondsFreeAsPremium
            )
        }
    }
}
