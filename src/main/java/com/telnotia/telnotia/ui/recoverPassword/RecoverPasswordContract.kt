/*
 * Pairs the password-recovery view callbacks with the presenter's single request, which ends in
 * showSent or doError.
 */
package com.telnotia.telnotia.ui.recoverPassword

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface RecoverPasswordContract {

    interface View : BaseView {
        fun showSent()
        fun doError(errEmail: String)
    }

    interface Presenter : BasePresenter {
        fun recoverPassword(email: String)
    }

}
