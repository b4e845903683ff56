/*
 * Declares the agreement between the mailing-preferences screen and its presenter: the presenter
 * loads or changes the newsletter flag, and the view displays that flag or an error message.
 */
package com.telnotia.telnotia.ui.mailingPreferences

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface MailingPreferencesContract {
    interface View : BaseView {
        fun setMailingPreferences(newsletter: Boolean)
        fun showError(message: String)
    }

    interface Presenter : BasePresenter {
        fun getPlaybackAlertStatus()
        fun updateMailingPreferences(newsletter: Boolean)
    }
}
