/*
 * One social link entry: a required id, with name, url and iconUrl all nullable.
 */
package com.telnotia.telnotia.data.remote.response.aboutArtistPage

data class ResSocialNetwork(
    val iconUrl: String?,
    val id: Int,
    val name: String?,
    val url: String?
)
