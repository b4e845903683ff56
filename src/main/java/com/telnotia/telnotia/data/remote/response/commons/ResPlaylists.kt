/*
 * Wraps a list of playlists in the shared status-and-message response handled by ResBase.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.ResBase

class ResPlaylists(val data: Data, status: Int, message: String) :
    ResBase(status, message) {
    data class Data(val playlists: List<ResPlaylistModel>)
}
