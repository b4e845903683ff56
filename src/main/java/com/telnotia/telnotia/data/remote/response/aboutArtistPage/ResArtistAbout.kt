/*
 * Combines a required id, optional about text and a ResSocialNetwork list.
 */
package com.telnotia.telnotia.data.remote.response.aboutArtistPage

data class ResArtistAbout(
    val about: String?,
    val id: Int,
    val socialNetworks: List<ResSocialNetwork>
)
