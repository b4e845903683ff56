/*
 * Wraps a nullable, reassignable list of ResPlaylistModel items returned inside
 * ResGetPlaylistsModel.
 */
package com.telnotia.telnotia.data.remote.response.addToPlaylists

import com.telnotia.telnotia.data.remote.response.commons.ResPlaylistModel

data class Playlists(
    var playlists: List<ResPlaylistModel>?
)
