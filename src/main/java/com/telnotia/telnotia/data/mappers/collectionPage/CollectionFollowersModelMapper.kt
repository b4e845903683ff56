/*
 * Wraps a collection's followers into CollectionFollowersModel by passing them to UserModelMapper,
 * so the same user rules apply here: playlists default to empty and the trial flag defaults to
 * true.
 */
package com.telnotia.telnotia.data.mappers.collectionPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.mappers.commons.UserModelMapper
import com.telnotia.telnotia.data.models.collectionPage.CollectionFollowersModel
import com.telnotia.telnotia.data.remote.response.collection.ResCollectionFollowers

object CollectionFollowersModelMapper : Mapper<ResCollectionFollowers, CollectionFollowersModel>() {

    override fun map(unmapped: ResCollectionFollowers): CollectionFollowersModel {
        return CollectionFollowersModel(
            followers = UserModelMapper.map(unmapped.followers)
        )
    }
}
