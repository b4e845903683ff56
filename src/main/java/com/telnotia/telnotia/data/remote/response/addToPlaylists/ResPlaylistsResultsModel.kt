/*
 * Records one playlist's outcome: its id, an optional message, and status as text.
 */
package com.telnotia.telnotia.data.remote.response.addToPlaylists

data class ResPlaylistsResultsModel(
    var id: Int,
    var message: String?,
    var status: String?
)
