/*
 * Defines how the now-playing filters screen and its presenter work together. The presenter loads
 * a device's player settings and handles each control change. The view renders the settings,
 * progress, warnings and upgrade prompts.
 */
package com.telnotia.telnotia.ui.nowPlayingFilters

import com.telnotia.telnotia.data.models.commons.PlayerSettingsModel
import com.telnotia.telnotia.data.remote.response.user.BackgroundColorMode
import com.telnotia.telnotia.data.remote.response.user.DisplayArtworkInfo
import com.telnotia.telnotia.data.remote.response.user.SubscriptionPlan
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface NowPlayingFiltersContract {

    interface View : BaseView {
        fun showSettings(playerSettings: PlayerSettingsModel)

        fun showProgressFilters()
        fun hideProgressFilters()
        fun showSubscriptionUpgradePopUp(requiredPlan: SubscriptionPlan)
        fun showBurnInWarning()
        fun showLimitWarning()
        fun showDisplayTimeUpgradePopUp()
        fun showTitleAndArtistNamePopUp()
    }

    interface Presenter : BasePresenter {
        fun getPlayerSettings(deviceId: Int, isWebPlayer: Boolean)
        /**
         * stepIndex is a position in the artwork change frequency steps, not a frequency value; an
         * index at or past the end of the steps list is also accepted.
         */
        fun onArtworkChangeFrequencyChanged(stepIndex: Int)
        fun onBackgroundColorChanged(colorValue: Long)
        fun onApplyToChanged(mode: BackgroundColorMode)
        fun onDisplayArtworkInfoChanged(displayInfo: DisplayArtworkInfo)
    }
}
