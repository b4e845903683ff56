/*
 * Element type of ResDetails.relatedTags, with a Long id and a nullable tag name.
 */
package com.telnotia.telnotia.data.remote.response.playlistPage

data class ResRelatedTagsModel(
    val id: Long,
    val name: String?
)
