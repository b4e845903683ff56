/*
 * Carries one ResArtistModel as its payload, with the status and message forwarded to ResBase,
 * which takes no data itself.
 */
package com.telnotia.telnotia.data.remote.response.artistPage

import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.commons.ResArtistModel

class ResArtistPage(
    val data: ResArtistModel,
    status: Int,
    message: String?
) : ResBase(status, message)
