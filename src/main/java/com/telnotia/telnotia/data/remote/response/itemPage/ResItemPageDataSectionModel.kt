/*
 * Gathers one item page's data: artist, classification, like and play counts, text fields, a
 * featured-in entry, the liked flag, and three lists of related content. Only id and type are
 * non-null, so callers must check every other field and list before use.
 */
package com.telnotia.telnotia.data.remote.response.itemPage

import com.telnotia.telnotia.data.remote.response.commons.ResArtistModel
import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel

data class ResItemPageDataSectionModel(
    var artist: ResArtistModel?,
    var classification: ResItemClassificationModel?,
    var countLikes: Long?,
    var countPlays: Long?,
    var date: String?,
    var description: String?,
    var featuredIn: ResFeaturedInModel?,
    var id: Long,
    var image: String?,
    var liked: Boolean?,
    var location: String?,
    var moreFromThisArtist: List<ResMediaModel>?,
    var moreLikeThis: List<ResMoreLikeThisModel>?,
    var relatedTags: List<ResRelatedTagsModel>?,
    var title: String?,
    var type: Int
)
