/*
 * Turns an artist profile response, whose values all sit under its data property, into
 * ArtistSettingsProfileModel.
 */
package com.telnotia.telnotia.data.mappers.commons

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.mappers.aboutArtistPage.SocialNetworkModelMapper
import com.telnotia.telnotia.data.models.commons.ArtistSettingsProfileModel
import com.telnotia.telnotia.data.remote.response.commons.ResArtistProfile

object ArtistProfileModelMapper : Mapper<ResArtistProfile, ArtistSettingsProfileModel>() {

    /**
     * socialNetworks stays null when the response has none, rather than becoming empty, so callers
     * must handle null. Only a present value is passed through SocialNetworkModelMapper.
     */
    override fun map(unmapped: ResArtistProfile): ArtistSettingsProfileModel {
        return ArtistSettingsProfileModel(
            about = unmapped.data.about,
            avatar = unmapped.data.avatar,
            publicName = unmapped.data.publicName,
            shortBiography = unmapped.data.shortBiography,
            socialNetworks = unmapped.data.socialNetworks?.let { SocialNetworkModelMapper.map(it) }
        )
    }
}
