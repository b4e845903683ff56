/*
 * Assembles PlaylistDetailsModel from a playlist details response by copying scalar fields as they
 * are and handing nested parts to other mappers. firsts5Artists goes to FirstArtisModelMapper, and
 * medias and relatedPlaylists go to the common media and playlist mappers. relatedTags goes to
 * RelatedTagsModelMapper and user to UserModelMapper.
 */
package com.telnotia.telnotia.data.mappers.playlistPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.mappers.commons.MediaModelMapper
import com.telnotia.telnotia.data.mappers.commons.PlaylistModelMapper
import com.telnotia.telnotia.data.mappers.commons.UserModelMapper
import com.telnotia.telnotia.data.models.playlistPage.PlaylistDetailsModel
import com.telnotia.telnotia.data.remote.response.playlistPage.ResDetails

object PlaylistDetailsMapper : Mapper<ResDetails, PlaylistDetailsModel>() {
    override fun map(unmapped: ResDetails): PlaylistDetailsModel {
        // Optional nested parts use ?.let, so a missing one stays null instead of reaching its
        // mapper, while user is always mapped. countArtist falls back to the string "0", so a
        // response without it yields "0" rather than null.
        return PlaylistDetailsModel(
            contentFrom = unmapped.firsts5Artists?.let { FirstArtisModelMapper.map(it) },
            countFollowers = unmapped.countFollowers,
            countItems = unmapped.countItems,
            countPlays = unmapped.countPlays,
            following = unmapped.following,
            id = unmapped.id,
            imageBackground = unmapped.imageBackground,
            isOwn = unmapped.isOwn,
            isPrivate = unmapped.isPrivate,
            medias = unmapped.medias?.let { MediaModelMapper.map(it) },
            relatedPlaylists = unmapped.relatedPlaylists?.let { PlaylistModelMapper.map(it) },
            relatedTags = unmapped.relatedTags?.let {
                RelatedTagsModelMapper.map(it) },
            title = unmapped.title,
            user = UserModelMapper.map(unmapped.user),
            countArtist = unmapped.countArtist ?: "0",
            requiredSubscription = unmapped.requiredSubscription
        )
    }
}
