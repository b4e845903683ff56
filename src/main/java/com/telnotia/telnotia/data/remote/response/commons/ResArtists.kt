/*
 * Wraps a list of artists, nested under data, in the ResBase status and message envelope.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.ResBase

class ResArtists(
    val data: Data,
    status: Int,
    message: String
) : ResBase(status, message) {
    data class Data(
        val artists: List<ResArtistModel>,
    )
}
