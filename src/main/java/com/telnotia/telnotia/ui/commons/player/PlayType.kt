package com.telnotia.telnotia.ui.commons.player

enum class PlayType {
    // Differing the logic depending on the source of the element
    COLLECTION, MEDIA, PLAYLIST,
    /**
     * Renaming or reordering constants changes their names and ordinals.
     */
    SHOWCASE, COMPILATION, LIKES, TRENDING, LATEST,
    FOLLOWING, SEEALLSEARCH, LATESTARTIST,
    ARTWORKS_FOLLOW, ARTWORKS_TRENDING, ARTWORKS_LATEST
}
