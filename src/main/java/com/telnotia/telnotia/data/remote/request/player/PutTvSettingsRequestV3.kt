/*
 * Gathers the tv display settings: only the artwork change frequency is nullable; the background
 * color is a Long; the color mode and artwork info types come from the user response package; and
 * the shuffle, full-screen and content flags are required booleans.
 */
package com.telnotia.telnotia.data.remote.request.player

import com.telnotia.telnotia.data.remote.response.user.BackgroundColorMode
import com.telnotia.telnotia.data.remote.response.user.DisplayArtworkInfo

data class PutTvSettingsRequestV3(
    val artworkChangeFrequency: Int?,
    val backgroundColor: Long,
    val backgroundColorMode: BackgroundColorMode,
    val shuffleArtworks: Boolean,
    val displayArtworkInfo: DisplayArtworkInfo,
    val showOnlyFullScreenArtworks: Boolean,
    val showNudityContent: Boolean,
    val showMatureContent: Boolean
)
