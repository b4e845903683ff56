/*
 * Pairs the add-to-playlists Data payload with the status and message handed up to ResBase.
 */
package com.telnotia.telnotia.data.remote.response.addToPlaylists

import com.telnotia.telnotia.data.remote.response.ResBase

class ResAddToPlaylistsModel(
    val data: Data, status: Int, message: String?
) : ResBase(status, message)
