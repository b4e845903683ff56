/*
 * Maps a ResDataAboutUser to DataAboutUser, whose type lives in the response package. It carries
 * over trial availability and the seconds granted free as premium.
 */
package com.telnotia.telnotia.data.mappers.player

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.remote.response.player.DataAboutUser
import com.telnotia.telnotia.data.remote.response.player.ResDataAboutUser

object DataAboutUserMapper : Mapper<ResDataAboutUser, DataAboutUser>() {

    override fun map(unmapped: ResDataAboutUser): DataAboutUser {
        return with(unmapped) {
            DataAboutUser(
                hasTrialAvailable = hasTrialAvailable,
                secondsFreeAsPremium = secondsFreeAsPremium,
            )
        }
    }
}
