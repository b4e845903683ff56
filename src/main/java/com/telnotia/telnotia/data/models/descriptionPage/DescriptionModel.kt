/*
 * Bundles a description page's title, text, artist and background media into one Serializable
 * object.
 */
package com.telnotia.telnotia.data.models.descriptionPage

import com.telnotia.telnotia.data.models.commons.ArtistModel
import com.telnotia.telnotia.data.models.commons.MediaModel
import java.io.Serializable

/**
 * Only title may be null.
 */
class DescriptionModel(
    val title: String?,
    val description: String,
    val artist: ArtistModel,
    val background: MediaModel,
    val type: Int
) : Serializable {
    companion object {
        const val FROM_COLLECTION = 1
    }
}
