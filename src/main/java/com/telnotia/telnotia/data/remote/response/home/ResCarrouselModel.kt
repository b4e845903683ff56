/*
 * One carousel row in which every field, id and position included, is nullable and mutable, so
 * callers must null-check each one.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.models.home.HomeSectionModel

data class ResCarrouselModel(
    var id: Int?,
    var title: String?,
    var position: Int?,
    var items: List<HomeSectionModel>?
)
