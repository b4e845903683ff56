/*
 * Declares the splash screen's presenter and view roles: the presenter runs the version and
 * subscription checks, and the view answers with navigation or a dialog.
 */
package com.telnotia.telnotia.ui.splash

import android.content.Context
import com.telnotia.telnotia.ui.commons.base.BasePresenter
import com.telnotia.telnotia.ui.commons.base.BaseView

interface SplashContract {
    interface View: BaseView {
        fun goToOnBoard()
        fun goToMain()
        fun goUserOnHold()
        fun onMinVersionOK()
        fun onSplashFinished(title: String?, message: String?)
    }
    interface Presenter: BasePresenter {
        fun checkMinVersion(context: Context)
        fun getUserSuscription(context: Context)
    }
}
