/*
 * Wraps a list of PositionModel entries under the single field named playlists.
 */
package com.telnotia.telnotia.data.remote.request.editPlaylistsPage

import com.telnotia.telnotia.data.models.commons.PositionModel

data class ReqEditPlaylists(
    val playlists:List<PositionModel>
)
