/*
 * Carries the read-only details of one collection: artist, counts, description, follow state,
 * media, related collections and tags, and any required subscription plan.
 */
package com.telnotia.telnotia.data.models.collectionPage

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.CollectionModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.commons.RelatedTagsModel
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

/**
 * Not a data class, so instances compare by identity and have no copy(); counts, id, title and
 * background image may be null, but the lists and description may not.
 */
class CollectionDetailModel(val artist: ArtistModel,
                            val countFollowers: Long?,
                            val countItems: Long?,
                            val countPlays: Long?,
                            val description: String,
                            val following: Boolean,
                            val id: Long?,
                            val imageBackground: String?,
                            val medias: List<MediaModel>,
                            val relatedCollections: List<CollectionModel>,
                            val relatedTags: List<RelatedTagsModel>,
                            val title: String?,
                            val requiredSubscription: SubscriptionPlan?) {
}
