/*
 * Wraps an artist profile payload in the shared ResBase status and message envelope.
 */
package com.telnotia.telnotia.data.remote.response.commons

import com.telnotia.telnotia.data.remote.response.ResBase

class ResArtistProfile(
    val data: ResArtistProfileModel,
    status: Int,
    message: String
) : ResBase(status, message)
