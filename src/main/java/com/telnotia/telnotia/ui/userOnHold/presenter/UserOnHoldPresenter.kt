/*
 * Asks the API to switch the user id stored in preferences to the free plan and routes the result
 * back to the view. Each of the three callbacks hides the progress indicator first. Success then
 * closes the screen, an error passes its message to showError, and a suspension goes to the view's
 * onSuspended.
 */
package com.telnotia.telnotia.ui.userOnHold.presenter

import android.content.Context
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.manager.user.ApiUserManager
import com.telnotia.telnotia.ui.userOnHold.UserOnHoldContract

class UserOnHoldPresenter(var view: UserOnHoldContract.View) : UserOnHoldContract.Presenter {

    override fun switchToFree(context: Context) {
        // Shown before the request so that whichever callback fires has a progress indicator to
        // hide.
        view.showProgress()
        ApiUserManager.instance.switchToFree(
            PreferencesManager(context).userId,
            object : CallbackEmpty {
                override fun onSuccess() {
                    view.hideProgress()
                    view.close()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    view.hideProgress()
                    view.showError(message)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
    }
}
