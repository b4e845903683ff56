/*
 * Turns one followed item from the library response into a MyLibraryFollowingModel by handing each
 * of its four optional parts (artist, collection, playlist, user) to the matching shared mapper.
 */
package com.telnotia.telnotia.data.mappers.myLibrary

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.mappers.commons.ArtistModelMapper
import com.telnotia.telnotia.data.mappers.commons.CollectionModelMapper
import com.telnotia.telnotia.data.mappers.commons.PlaylistModelMapper
import com.telnotia.telnotia.data.mappers.commons.UserModelMapper
import com.telnotia.telnotia.data.models.myLibrary.MyLibraryFollowingModel
import com.telnotia.telnotia.data.remote.response.myLibrary.ResMyLibrary

/**
 * Data mapper for [ResMyLibrary.ResFollowing].
 */
object MyLibraryFollowingMapper : Mapper<ResMyLibrary.ResFollowing, MyLibraryFollowingModel>() {
    /**
     * Each part is mapped only when present, because the safe call skips the nested mapper for a
     * null field, so a null in the response stays null in the model.
     */
    override fun map(unmapped: ResMyLibrary.ResFollowing): MyLibraryFollowingModel =
        MyLibraryFollowingModel(
            artist = unmapped.artist?.run { ArtistModelMapper.map(this) },
            collection = unmapped.collection?.run { CollectionModelMapper.map(this) },
            playlist = unmapped.playlist?.run { PlaylistModelMapper.map(this) },
            user = unmapped.user?.run { UserModelMapper.map(this) }
        )
}
