/*
 * Holds the player's settings as one immutable value: a change frequency with its steps and
 * bounds, a background color chosen from plan-tied entries, and on/off switches.
 */
package com.telnotia.telnotia.data.models.commons

import com.telnotia.telnotia.data.remote.response.user.BackgroundColorMode
import com.telnotia.telnotia.data.remote.response.user.DisplayArtworkInfo
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

data class PlayerSettingsModel(
    val artworkChangeFrequency: ArtworkChangeFrequency,
    val backgroundColor: BackgroundColor,
    val shuffleArtworks: SwitchSetting,
    val displayArtworkInfo: DisplayArtworkInfo,
    val showOnlyFullScreenArtworks: SwitchSetting,
    val showNudityContent: SwitchSetting,
    val showMatureContent: SwitchSetting
) {
    /**
     * Only selected and userMax may be null; steps, userMin, videoMin and burnInMax are always
     * present.
     */
    data class ArtworkChangeFrequency(
        val steps: List<Int>,
        val userMin: Int,
        val selected: Int?,
        val userMax: Int?,
        val videoMin: Int,
        val burnInMax: Int
    )

    /**
     * The type does not check that selected matches the value of any entry in available.
     */
    data class BackgroundColor(
        val selected: Long,
        val available: List<Color>,
        val mode: BackgroundColorMode
    ) {
        data class Color(
            val value: Long,
            val requiredSubscription: SubscriptionPlan
        )
    }

    /**
     * Unlike Color, requiredSubscription may be null here.
     */
    data class SwitchSetting(
        val enabled: Boolean,
        val requiredSubscription: SubscriptionPlan?
    )
}
