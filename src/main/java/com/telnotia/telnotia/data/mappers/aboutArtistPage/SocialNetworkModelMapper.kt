/*
 * Converts one social network response into its model by copying id, name, icon URL and link
 * unchanged, and the inherited list overload lets the about mapper convert whole lists.
 */
package com.telnotia.telnotia.data.mappers.aboutArtistPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.SocialNetworkModel
import com.telnotia.telnotia.data.remote.response.aboutArtistPage.ResSocialNetwork

object SocialNetworkModelMapper : Mapper<ResSocialNetwork, SocialNetworkModel>() {

    override fun map(unmapped: ResSocialNetwork): SocialNetworkModel =
        SocialNetworkModel(id = unmapped.id, name = unmapped.name, iconUrl = unmapped.iconUrl, url = unmapped.url)
}
