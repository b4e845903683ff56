/*
 * Declares the settings presenter and view contracts, empty beyond their shared base types.
 */
package com.telnotia.telnotia.ui.settings

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface SettingsContract {
    interface Presenter : BasePresenter {

    }

    interface View : BaseView {

    }
}
