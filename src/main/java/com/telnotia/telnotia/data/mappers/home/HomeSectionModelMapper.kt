/*
 * Builds a HomeSectionModel from a home section response by sending its artist, playlist and
 * collection each through the matching shared mapper.
 */
package com.telnotia.telnotia.data.mappers.home

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.mappers.commons.ArtistModelMapper
import com.telnotia.telnotia.data.mappers.commons.CollectionModelMapper
import com.telnotia.telnotia.data.mappers.commons.PlaylistModelMapper
import com.telnotia.telnotia.data.models.home.HomeSectionModel
import com.telnotia.telnotia.data.remote.response.home.ResHomeSection

object HomeSectionModelMapper : Mapper<ResHomeSection , HomeSectionModel>() {
    override fun map(unmapped: ResHomeSection): HomeSectionModel {
        // Each part is mapped only when present, and a null part stays null, so one response may
        // fill any mix of the three, including none. Arguments are positional in the order artist,
        // playlist, collection.
        return HomeSectionModel(
            unmapped.artist?.let { ArtistModelMapper.map(it) },
            unmapped.playlist?.let { PlaylistModelMapper.map(it) } ,
            unmapped.collection?.let { CollectionModelMapper.map(it) },
        )
    }
}
