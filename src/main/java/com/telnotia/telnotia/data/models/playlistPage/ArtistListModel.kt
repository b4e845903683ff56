/*
 * Holds a list of artists in a single Serializable object.
 */
package com.telnotia.telnotia.data.models.playlistPage

import com.telnotia.telnotia.data.models.commons.ArtistModel
import java.io.Serializable

class ArtistListModel (
    val artists: List<ArtistModel>
):Serializable
