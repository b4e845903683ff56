/*
 * MVP contract for the no-premium screen: the presenter adds nothing to BasePresenter, and the
 * view adds error display.
 */
package com.telnotia.telnotia.ui.userWithoutPremium

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface UserWithoutPremiumContract {

    interface Presenter : BasePresenter

    interface View : BaseView {

        fun showError(message: String?)
    }
}
