/*
 * Mutable data holder for a playlist result's id, message and status.
 */
package com.telnotia.telnotia.data.models.addToPlaylists

data class PlaylistsResultsModel (

    var id: Int,
    var message: String?,
    var status: String?
)
