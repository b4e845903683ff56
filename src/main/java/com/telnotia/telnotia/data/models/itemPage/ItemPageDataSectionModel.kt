/*
 * Gathers what one item page shows: the item's own fields, its artist, classification and
 * featured-in entry, and lists of related media, similar items and tags.
 */
package com.telnotia.telnotia.data.models.itemPage

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.RelatedTagsModel

/**
 * Only id is non-null; every other field, including the lists, may be null and needs a check
 * before use.
 */
data class ItemPageDataSectionModel(
    var artist: ArtistModel?,
    var classification: ItemClassificationModel?,
    var countLikes: Long?,
    var countPlays: Long?,
    var date: String?,
    var description: String?,
    var featuredIn: FeaturedInModel?,
    var id: Long,
    var image: String?,
    var liked: Boolean?,
    var location: String?,
    var moreFromThisArtist: List<MediaModel>?,
    var moreLikeThis: List<MoreLikeThisModel>?,
    var relatedTags: List<RelatedTagsModel>?,
    var title: String?,
    var type: Int?
)
