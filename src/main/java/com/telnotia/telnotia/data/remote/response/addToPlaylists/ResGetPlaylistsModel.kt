/*
 * Pairs a Playlists payload with the status and message passed up to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.addToPlaylists

import com.telnotia.telnotia.data.remote.response.ResBase

class ResGetPlaylistsModel(
    val data: Playlists,
    status: Int,
    message: String?
) :
    ResBase(status, message)
