/*
 * Declares the listener that receives every home screen section in one call after a successful
 * load.
 */
package com.telnotia.telnotia.data.remote.callback.home

import com.telnotia.telnotia.data.models.commons.MediaModel
import com.telnotia.telnotia.data.models.home.HeroModel
import com.telnotia.telnotia.data.models.home.HomeSectionModel
import com.telnotia.telnotia.data.remote.callback.CallbackBase

/**
 * These twelve lists are the same ones that CallbackHomeG1 through CallbackHomeG7 split into
 * smaller groups. Keep the parameter order the same at every implementation and call site, since
 * most of the lists share one type and a swap would still compile.
 */
interface CallbackHome : CallbackBase {
    /**
     * Receive when home data is retrieved successfully.
     */
    fun onSuccess(
        artworksFollowing: List<MediaModel>,
        artworksLatest: List<MediaModel>,
        artworksTrending: List<MediaModel>,
        hero: List<HeroModel>,
        lastPlayedOnTv: List<HomeSectionModel>,
        latestAdditions: List<HomeSectionModel>,
        latestCollections: List<HomeSectionModel>,
        latestPlaylists: List<HomeSectionModel>,
        newFromPeopleYouFollow: List<HomeSectionModel>,
        trendingArtists: List<HomeSectionModel>,
        trendingCollections: List<HomeSectionModel>,
        trendingPlaylists: List<HomeSectionModel>
    )
}
