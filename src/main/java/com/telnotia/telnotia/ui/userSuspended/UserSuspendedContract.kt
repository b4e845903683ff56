/*
 * Pairs a presenter that takes login credentials with a view that either saves the credentials and
 * subscription and finishes, or shows an error message.
 */
package com.telnotia.telnotia.ui.userSuspended

import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface UserSuspendedContract {

    interface Presenter: BasePresenter {
        fun doLogin(email: String, password: String)
    }

    interface View: BaseView {
        fun saveCredentialsAndFinish(email: String, password: String, subscription: Int)
        fun showError(message: String?)
    }


}
