/*
 * Copies a carousel response's id, title, position and items one to one into a
 * HomeCarrouselSectionModel.
 */
package com.telnotia.telnotia.data.mappers.home

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.home.HomeCarrouselSectionModel
import com.telnotia.telnotia.data.remote.response.home.ResCarrouselModel

object HomeCarrouselSectionModelMapper : Mapper<ResCarrouselModel , HomeCarrouselSectionModel>() {
    override fun map(unmapped: ResCarrouselModel): HomeCarrouselSectionModel {
        // Items are not passed through any item mapper, so the model holds the response's items as
        // they are.
        return HomeCarrouselSectionModel(
            id = unmapped.id ,
            title = unmapped.title ,
            position = unmapped.position , items = unmapped.items)
    }
}
