/*
 * Pairs the on-hold screen's view and presenter: the presenter requests the switch to free, and
 * the view shows errors or closes.
 */
package com.telnotia.telnotia.ui.userOnHold

import android.content.Context
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface UserOnHoldContract {

    interface View : BaseView {
        fun showError(message: String?)
        fun close()
    }

    interface Presenter : BasePresenter {
        fun switchToFree(context: Context)
    }
}
