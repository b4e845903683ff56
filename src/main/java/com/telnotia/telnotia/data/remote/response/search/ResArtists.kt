/*
 * Wraps a search reply carrying a list of artists, with status and message kept by ResBase.
 */
package com.telnotia.telnotia.data.remote.response.search

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResArtistModel

/**
 * Status and message are plain parameters handed straight to ResBase; only data is a property
 * here.
 */
class ResArtists(var data: Data, status: Int, message: String) :
    ResBase(status, message) {
    data class Data(
        val artists: List<ResArtistModel>
    )
}
