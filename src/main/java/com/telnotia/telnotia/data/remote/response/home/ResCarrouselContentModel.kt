/*
 * Pairs an optional hero list with a carousel list that may not be null.
 */
package com.telnotia.telnotia.data.remote.response.home

data class ResCarrouselContentModel(
    var hero: List<ResHeroModel>?,
    var carrousels: List<ResCarrouselModel>
)
