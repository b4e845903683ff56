/*
 * Converts an artist about response into its model, copying id and about text and converting the
 * social network list through the social network mapper's inherited list overload.
 */
package com.telnotia.telnotia.data.mappers.aboutArtistPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.artistPage.ArtistAboutModel
import com.telnotia.telnotia.data.remote.response.aboutArtistPage.ResArtistAbout

object ArtistAboutModelMapper : Mapper<ResArtistAbout, ArtistAboutModel>() {

    override fun map(unmapped: ResArtistAbout): ArtistAboutModel =
        ArtistAboutModel(
            id = unmapped.id,
            about = unmapped.about,
            socialNetworks = SocialNetworkModelMapper.map(unmapped.socialNetworks)
        )
}
