/*
 * Holds an artist's id, optional about text and social network list.
 */
package com.telnotia.telnotia.data.models.artistPage

import com.telnotia.telnotia.data.models.commons.SocialNetworkModel

data class ArtistAboutModel(
    val about: String?,
    val id: Int,
    var socialNetworks: List<SocialNetworkModel>,
)
