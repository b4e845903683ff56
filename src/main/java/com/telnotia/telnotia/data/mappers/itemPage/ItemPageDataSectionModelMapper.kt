/*
 * Assembles an ItemPageDataSectionModel from an item page response. Plain fields such as counts,
 * date, image, liked and title are copied directly. The nested artist, classification,
 * featured-in, more-from-this-artist, more-like-this and related-tags parts are each handed to
 * their own mapper.
 */
package com.telnotia.telnotia.data.mappers.itemPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.mappers.commons.ArtistModelMapper
import com.telnotia.telnotia.data.mappers.commons.MediaModelMapper
import com.telnotia.telnotia.data.models.itemPage.ItemPageDataSectionModel
import com.telnotia.telnotia.data.remote.response.itemPage.ResItemPageDataSectionModel

object ItemPageDataSectionModelMapper : Mapper<ResItemPageDataSectionModel, ItemPageDataSectionModel>() {
    override fun map(unmapped: ResItemPageDataSectionModel): ItemPageDataSectionModel {
        // Every nested part goes through ?.let, so a missing part becomes null in the model and
        // never reaches a mapper. moreFromThisArtist uses the shared media mapper, artist uses the
        // shared artist mapper, and the rest use mappers from this package.
        return ItemPageDataSectionModel(
            artist = unmapped.artist?.let { ArtistModelMapper.map(it) },
            classification = unmapped.classification?.let { ItemClassificationModelMapper.map(it) },
            countLikes = unmapped.countLikes,
            countPlays = unmapped.countPlays,
            date = unmapped.date,
            description = unmapped.description,
            featuredIn = unmapped.featuredIn?.let { FeaturedInModelMapper.map(it) },
            id = unmapped.id,
            image = unmapped.image,
            liked = unmapped.liked,
            location = unmapped.location,
            moreFromThisArtist = unmapped.moreFromThisArtist?.let { MediaModelMapper.map(it) },
            moreLikeThis = unmapped.moreLikeThis?.let { MoreLikeThisModelMapper.map(it) },
            relatedTags = unmapped.relatedTags?.let { RelatedTagsModelMapper.map(it) },
            title = unmapped.title,
            type = unmapped.type
        )
    }
}
