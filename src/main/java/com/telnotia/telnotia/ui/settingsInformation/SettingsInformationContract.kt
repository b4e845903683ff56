/*
 * Declares the view and presenter roles for the settings information screen, adding nothing beyond
 * the base interfaces.
 */
package com.telnotia.telnotia.ui.settingsInformation

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface SettingsInformationContract {
    interface View : BaseView
    interface Presenter : BasePresenter
}
