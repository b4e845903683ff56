/*
 * Loads and updates a user's profile through ApiUserManager and reports each outcome to the view.
 * Every request shows progress first and hides it in each callback, whether it succeeds, fails or
 * is suspended. The public name from the last successful load is kept so that updateProfile can
 * skip the server when nothing changed. Neither request is sent when context is null.
 */
package com.telnotia.telnotia.ui.userProfile.presenter

import android.content.Context
import com.telnotia.telnotia.data.models.user.UserProfileModel
import com.telnotia.telnotia.data.remote.callback.user.CallbackUserProfile
import com.telnotia.telnotia.data.remote.manager.user.ApiUserManager
import com.telnotia.telnotia.data.remote.request.user.ReqUserProfile
import com.telnotia.telnotia.ui.userProfile.UserProfileContract
import java.io.File

class UserProfilePresenter(context: Context?, var view: UserProfileContract.View) : UserProfileContract.Presenter {

    /**
     * Only checked for null here, to decide whether a request is sent.
     */
    private val context: Context?
    private var currentPublicName: String?= null

    init {
        this.context = context
    }

    override fun loadProfile(userId: Int) {
        context?.let {
            view.showProgress()
            ApiUserManager.instance.getProfile(userId, object: CallbackUserProfile {
                override fun onSuccess(profile: UserProfileModel) {
                    view.hideProgress()
                    // Stays null until a load succeeds; because name is never null, any update
                    // before that reaches the server.
                    currentPublicName = profile.publicName
                    view.profileLoaded(profile)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    view.hideProgress()
                    // Type 0 marks a failed load; errorCode and hasFreeTrial are not used.
                    view.showError(message, 0)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    // Suspension goes to the view's onSuspended, which comes from BaseView.
                    view.onSuspended(message)
                }
            })
        }
    }

    override fun updateProfile(userId: Int, name: String, profilePicture: File?) {
        // Nothing changed, no need to call the server
        if (name == currentPublicName && profilePicture == null) {
            // This runs before the context check, so the screen closes even with a null context.
            view.goBack()
            return
        }

        context?.let {
            view.showProgress()
            // Only the name goes in ReqUserProfile; the picture is passed on its own and may be
            // null.
            ApiUserManager.instance.updateProfile(userId, ReqUserProfile(name), profilePicture, object: CallbackUserProfile {
                override fun onSuccess(profile: UserProfileModel) {
                    view.hideProgress()
                    // The returned profile is not kept, so currentPublicName still holds the name
                    // from the last load.
                    view.goBack()
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    view.hideProgress()
                    // Type 1 marks a failed update.
                    view.showError(message, 1)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }
}
