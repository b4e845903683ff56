/*
 * Turns a hero response into a HeroModel: the collection goes through the shared
 * collection-or-playlist mapper and the following value is copied as is.
 */
package com.telnotia.telnotia.data.mappers.home

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.mappers.commons.CollectionOrPlaylistModelMapper
import com.telnotia.telnotia.data.models.home.HeroModel
import com.telnotia.telnotia.data.remote.response.home.ResHeroModel

object HeroModelMapper : Mapper<ResHeroModel, HeroModel>() {
    override fun map(unmapped: ResHeroModel): HeroModel {
        // Arguments are positional, so their order must match HeroModel's constructor.
        return HeroModel(
            CollectionOrPlaylistModelMapper.map(unmapped.collection),
            unmapped.following
        )
    }
}
