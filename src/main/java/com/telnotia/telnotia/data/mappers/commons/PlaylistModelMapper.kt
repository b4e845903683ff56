/*
 * Maps a playlist response into PlaylistModel field by field: owner id and name, four image slots
 * with their types, counts, position and the subscription flag.
 */
package com.telnotia.telnotia.data.mappers.commons

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.PlaylistModel
import com.telnotia.telnotia.data.remote.response.commons.ResPlaylistModel

object PlaylistModelMapper : Mapper<ResPlaylistModel, PlaylistModel>() {

    /**
     * A playlist carries four image slots, while CollectionModel has three, so the shapes are not
     * interchangeable. Keep each imageN paired with its imageNType. UserModelMapper calls this
     * mapper for a user's playlists.
     */
    override fun map(unmapped: ResPlaylistModel): PlaylistModel {
        return PlaylistModel(
            id = unmapped.id,
            title = unmapped.title,
            userId = unmapped.userId,
            userName = unmapped.userName,
            image1 = unmapped.image1,
            image1Type = unmapped.image1Type,
            image2 = unmapped.image2,
            image2Type = unmapped.image2Type,
            image3 = unmapped.image3,
            image3Type = unmapped.image3Type,
            image4 = unmapped.image4,
            image4Type = unmapped.image4Type,
            countFollowers = unmapped.countFollowers,
            countItems = unmapped.countItems,
            position = unmapped.position,
            requiredSubscription = unmapped.requiredSubscription
        )
    }
}
