/*
 * Declares the two sides of the playback alert screen: the presenter reads or changes the user's
 * burn-in alert flag, and the view shows the result or an error.
 */
package com.telnotia.telnotia.ui.playbackAlertPage

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface PlaybackAlertContract {

    interface View: BaseView {

        fun setPlaybackAlertStatus(burnInAlert: Boolean)

        fun showError(message: String)
    }

    interface Presenter: BasePresenter {

        fun getPlaybackAlertStatus()

        fun updatePlaybackAlertStatus(burnInAlert: Boolean)
    }
}
