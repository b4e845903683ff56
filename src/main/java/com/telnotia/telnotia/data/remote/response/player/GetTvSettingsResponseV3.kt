/*
 * Holds the TV player settings as plain values. Each setting pairs its current choice with its
 * allowed options or range, and switches and colors carry a subscription plan.
 */
package com.telnotia.telnotia.data.remote.response.player

import com.telnotia.telnotia.data.remote.response.user.BackgroundColorMode
import com.telnotia.telnotia.data.remote.response.user.DisplayArtworkInfo
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

data class GetTvSettingsResponseV3(
    val artworkChangeFrequency: ArtworkChangeFrequency,
    val backgroundColor: BackgroundColor,
    val shuffleArtworks: SwitchSetting,
    val displayArtworkInfo: DisplayArtworkInfo,
    val showOnlyFullScreenArtworks: SwitchSetting,
    val showNudityContent: SwitchSetting,
    val showMatureContent: SwitchSetting
) {
    /**
     * Only selected and userMax may be null; userMin, videoMin and burnInMax always hold values.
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
     * selected is a raw Long color; each available entry pairs one such value with its required
     * plan.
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
     * requiredSubscription is nullable here, unlike in Color.
     */
    data class SwitchSetting(
        val enabled: Boolean,
        val requiredSubscription: SubscriptionPlan?
    )
}
