/*
 * Converts a playlist add result response into its model, copying id, message and status field for
 * field with no checks, defaults or transformation.
 */
package com.telnotia.telnotia.data.mappers.addToPlaylists

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.addToPlaylists.PlaylistsResultsModel
import com.telnotia.telnotia.data.remote.response.addToPlaylists.ResPlaylistsResultsModel

object PlaylistsResultsModelMapper: Mapper<ResPlaylistsResultsModel, PlaylistsResultsModel>() {

    override fun map(unmapped: ResPlaylistsResultsModel): PlaylistsResultsModel
      = PlaylistsResultsModel(
            id = unmapped.id,
            message = unmapped.message,
            status = unmapped.status
        )
}
