/*
 * Sends the email and password to the shared authentication manager and routes the asynchronous
 * result to the view. On success, the view saves the same credentials along with the returned
 * subscription. Both a login error and a suspension show only the message.
 */
package com.telnotia.telnotia.ui.userSuspended.presenter

import com.telnotia.telnotia.data.models.authentication.UserLoggedModel
import com.telnotia.telnotia.data.remote.callback.authentication.CallbackLogin
import com.telnotia.telnotia.data.remote.manager.authentication.ApiAuthenticationManager
import com.telnotia.telnotia.ui.userSuspended.UserSuspendedContract

class UserSuspendedPresenter (view: UserSuspendedContract.View) : UserSuspendedContract.Presenter {

    var view: UserSuspendedContract.View = view

    override fun doLogin(email: String, password: String) {
        ApiAuthenticationManager.instance.login(email, password, object: CallbackLogin {
            override fun onSuccess(userLogged: UserLoggedModel) {
                view.saveCredentialsAndFinish(email, password, userLogged.subscription)
            }

            // errorCode and hasFreeTrial are ignored here; only the message reaches the view.
            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                view.showError(message)
            }

            // The message may be null, and it is passed on unchanged because showError accepts
            // String?.
            override fun onSuspended(message: String?) {
                view.showError(message)
            }

        })
    }

}
