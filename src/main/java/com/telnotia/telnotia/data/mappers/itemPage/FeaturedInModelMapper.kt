/*
 * Copies a featured-in response field by field into a FeaturedInModel, with no conversion or
 * defaults.
 */
package com.telnotia.telnotia.data.mappers.itemPage

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.itemPage.FeaturedInModel
import com.telnotia.telnotia.data.remote.response.itemPage.ResFeaturedInModel

object FeaturedInModelMapper : Mapper<ResFeaturedInModel , FeaturedInModel>() {
    override fun map(unmapped: ResFeaturedInModel): FeaturedInModel {
        // Named arguments tie each value to its parameter, so their order is free, but each imageN
        // must stay paired with its own imageNType.
        return FeaturedInModel(
            id = unmapped.id ,
            artistName = unmapped.artistName ,
            countFollowers = unmapped.countFollowers ,
            countItems = unmapped.countItems ,
            image1 = unmapped.image1 ,
            image1Type = unmapped.image1Type ,
            image2 = unmapped.image2 ,
            image2Type = unmapped.image2Type ,
            image3 = unmapped.image3 ,
            image3Type = unmapped.image3Type ,
            title = unmapped.title)
    }
}
