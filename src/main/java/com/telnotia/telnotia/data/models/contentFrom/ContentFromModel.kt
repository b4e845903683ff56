package com.telnotia.telnotia.data.models.contentFrom

import com.telnotia.telnotia.data.models.commons.ArtistModel
import java.io.Serializable

/**
 * Model class holding the artists that content comes from.
 */
class ContentFromModel(
    val artists: List<ArtistModel>
) : Serializable
