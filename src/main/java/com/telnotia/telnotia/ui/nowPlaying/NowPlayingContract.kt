/*
 * Pairs a presenter that reloads the player with a view that receives the devices to reload and
 * whether to show a pop-up.
 */
package com.telnotia.telnotia.ui.nowPlaying

import com.telnotia.telnotia.data.models.commons.DeviceModel
import com.telnotia.telnotia.ui.commons.base.BasePresenter

interface NowPlayingContract {

    interface Presenter : BasePresenter {

        fun reloadPlayer()
    }

    interface View {

        fun reloadPlayer(devices: List<DeviceModel>, showPopUp: Boolean)
    }
}
