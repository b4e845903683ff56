/*
 * Holds an artist's public name, biography, about text, avatar and social links, and any of them
 * may be null.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.aboutArtistPage.ResSocialNetwork

data class ResArtistProfileModel(
    val publicName: String?,
    val shortBiography: String?,
    val about: String?,
    val avatar: String?,
    val socialNetworks: List<ResSocialNetwork>?
)
