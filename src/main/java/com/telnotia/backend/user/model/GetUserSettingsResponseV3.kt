/*
 * Holds three content-filter switches, each pairing an enabled flag with an optional subscription
 * plan, as one settings response.
 */
package com.telnotia.backend.user.model

import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan

data class GetUserSettingsResponseV3(
    val showOnlyFullScreenArtworks: SwitchSetting,
    val showNudityContent: SwitchSetting,
    val showMatureContent: SwitchSetting,
) {
    data class SwitchSetting(
        val enabled: Boolean,
        val requiredSubscription: SubscriptionPlan?,
    )
}
