/*
 * Sends a password-reset request for an email through ApiUserManager and maps each callback
 * outcome onto the view. Progress is shown before the call, and every outcome hides it before
 * reporting.
 */
package com.telnotia.telnotia.ui.recoverPassword.presenter

import com.telnotia.telnotia.data.remote.callback.user.CallbackForgot
import com.telnotia.telnotia.data.remote.manager.user.ApiUserManager
import com.telnotia.telnotia.ui.recoverPassword.RecoverPasswordContract

class RecoverPasswordPresenter constructor(private val view: RecoverPasswordContract.View) : RecoverPasswordContract.Presenter {

    override fun recoverPassword(email: String) {
        view.showProgress()
        ApiUserManager.instance.forgot(email, object: CallbackForgot {
            override fun onSuccess() {
                view.hideProgress()
                view.showSent()
            }

            // errorCode and hasFreeTrial are dropped; only message reaches the view, which decides
            // what text to display.
            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                view.hideProgress()
                view.doError(message)
            }

            // The suspension message may be null and is passed to the view unchanged.
            override fun onSuspended(message: String?) {
                view.hideProgress()
                view.onSuspended(message)
            }

        })
    }
}
