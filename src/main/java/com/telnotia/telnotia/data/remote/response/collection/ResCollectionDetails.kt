/*
 * Immutable view of one collection, bundling its artist, media, related collections and tags,
 * follow state and required subscription plan. The counts, id, title and background image are
 * nullable, so callers must handle their absence.
 */
package com.telnotia.telnotia.data.remote.response.collection

import com.telnotia.telnotia.data.remote.response.commons.ResArtistModel
import com.telnotia.telnotia.data.remote.response.commons.ResCollectionModel
import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel
import com.telnotia.telnotia.data.remote.response.itemPage.ResRelatedTagsModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Description, artist, the three lists, following and requiredSubscription are non-null, though
 * each list may still be empty.
 */
data class ResCollectionDetails(
    val artist: ResArtistModel,
    val countFollowers: Long?,
    val countItems: Long?,
    val countPlays: Long?,
    val description: String,
    val following: Boolean,
    val id: Long?,
    val imageBackground: String?,
    val medias: List<ResMediaModel>,
    val relatedCollections: List<ResCollectionModel>,
    val relatedTags: List<ResRelatedTagsModel>,
    val title: String?,

    val requiredSubscription: SubscriptionPlan
)
