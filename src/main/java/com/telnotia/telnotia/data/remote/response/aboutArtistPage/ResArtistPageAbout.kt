/*
 * Forwards status and message to ResBase and adds a required ResArtistAbout data field.
 */
package com.telnotia.telnotia.data.remote.response.aboutArtistPage

import com.telnotia.telnotia.data.remote.response.ResBase

class ResArtistPageAbout(
    val data: ResArtistAbout,
    status: Int,
    message: String?
) : ResBase(status, message)
