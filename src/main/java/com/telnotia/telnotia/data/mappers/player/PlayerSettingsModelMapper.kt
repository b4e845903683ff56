/*
 * Converts a GetTvSettingsResponseV3 into the app's PlayerSettingsModel. map builds the model and
 * hands each nested part to a private extension function: one for artwork change frequency, one
 * for background color, and one shared by all four switch settings. displayArtworkInfo is the only
 * field passed on without any conversion.
 */
package com.telnotia.telnotia.data.mappers.player

import com.telnotia.telnotia.data.mappers.Mapper
import com.telnotia.telnotia.data.models.commons.PlayerSettingsModel
import com.telnotia.telnotia.data.remote.response.player.GetTvSettingsResponseV3

object PlayerSettingsModelMapper :
    Mapper<GetTvSettingsResponseV3, PlayerSettingsModel>() {
    override fun map(unmapped: GetTvSettingsResponseV3): PlayerSettingsModel {
        return PlayerSettingsModel(
            artworkChangeFrequency = unmapped.artworkChangeFrequency.toDomainArtworkChangeFrequency(),
            backgroundColor = unmapped.backgroundColor.toDomainBackgroundColor(),
            shuffleArtworks = unmapped.shuffleArtworks.toDomainSwitchSetting(),
            displayArtworkInfo = unmapped.displayArtworkInfo,
            showOnlyFullScreenArtworks = unmapped.showOnlyFullScreenArtworks.toDomainSwitchSetting(),
            showNudityContent = unmapped.showNudityContent.toDomainSwitchSetting(),
            showMatureContent = unmapped.showMatureContent.toDomainSwitchSetting()
        )
    }

    /**
     * Passes steps, selected and the user, video and burn-in bounds through unchanged. Nothing
     * here checks that selected lies between userMin and userMax.
     */
    private fun GetTvSettingsResponseV3.ArtworkChangeFrequency.toDomainArtworkChangeFrequency(): PlayerSettingsModel.ArtworkChangeFrequency {
        return PlayerSettingsModel.ArtworkChangeFrequency(
            steps = steps,
            userMin = userMin,
            selected = selected,
            userMax = userMax,
            videoMin = videoMin,
            burnInMax = burnInMax,
        )
    }

    private fun GetTvSettingsResponseV3.BackgroundColor.toDomainBackgroundColor(): PlayerSettingsModel.BackgroundColor {
        return PlayerSettingsModel.BackgroundColor(
            selected = selected,
            available = available.map {
                PlayerSettingsModel.BackgroundColor.Color(
                    value = it.value,
                    requiredSubscription = it.requiredSubscription,
                )
            },
            mode = mode,
        )
    }

    /**
     * Keeps enabled and requiredSubscription paired, so every switch carries both values into the
     * model.
     */
    private fun GetTvSettingsResponseV3.SwitchSetting.toDomainSwitchSetting(): PlayerSettingsModel.SwitchSetting {
        return PlayerSettingsModel.SwitchSetting(
            enabled = enabled,
            requiredSubscription = requiredSubscription,
        )
    }
}
