/*
 * Element type of ResDetails.firsts5Artists, holding an integer id and a nullable public name.
 */
package com.telnotia.telnotia.data.remote.response.playlistPage

data class FirstArtisModel(
    val id: Int,
    val publicName: String?
)
