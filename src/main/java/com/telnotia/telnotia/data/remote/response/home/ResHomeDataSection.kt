/*
 * Groups home content into twelve nullable, mutable lists: one of ResHeroModel, eight of
 * ResHomeSection and three of ResMediaModel.
 */
package com.telnotia.telnotia.data.remote.response.home

import com.telnotia.telnotia.data.remote.response.commons.ResMediaModel

/**
 * Every field is a var of MutableList, so callers may swap a list or edit it in place; a null list
 * stays distinct from an empty one.
 */
data class ResHomeDataSection(
    var hero: MutableList<ResHeroModel>?,
    var lastPlayedOnTv: MutableList<ResHomeSection>?,
    var newFromPeopleYouFollow: MutableList<ResHomeSection>?,
    var trendingCollections: MutableList<ResHomeSection>?,
    var trendingPlaylists: MutableList<ResHomeSection>?,
    var latestCollections: MutableList<ResHomeSection>?,
    var trendingArtists: MutableList<ResHomeSection>?,
    var latestPlaylists: MutableList<ResHomeSection>?,
    var latestAdditions: MutableList<ResHomeSection>?,
    var artworksTrending: MutableList<ResMediaModel>?,
    var artworksLatest: MutableList<ResMediaModel>?,
    var artworksFollowing: MutableList<ResMediaModel>?,
)
