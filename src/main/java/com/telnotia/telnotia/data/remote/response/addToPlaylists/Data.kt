/*
 * Holds the list of per-playlist results carried by an add-to-playlists response.
 */
package com.telnotia.telnotia.data.remote.response.addToPlaylists

data class Data(
    val playlists: List<ResPlaylistsResultsModel>
)
