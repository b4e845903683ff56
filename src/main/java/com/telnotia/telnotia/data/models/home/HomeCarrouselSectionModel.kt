/*
 * A home carousel section with id, title, position and items, all nullable.
 */
package com.telnotia.telnotia.data.models.home

data class HomeCarrouselSectionModel(
    var id: Int?, var title: String?, var position: Int?,
    var items: List<HomeSectionModel>?
)
