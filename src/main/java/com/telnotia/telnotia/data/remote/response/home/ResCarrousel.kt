/*
 * Carousel reply whose data is both nullable and reassignable, so the content may be missing or
 * replaced later.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.remote.response.ResBase

class ResCarrousel(
    var data: ResCarrouselContentModel?,
    status: Int,
    message: String?
) : ResBase(status, message)
