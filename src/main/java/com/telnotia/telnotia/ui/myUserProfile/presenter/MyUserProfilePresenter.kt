/*
 * Loads the signed-in user's profile once and caches it in userPresenter, so later getUserData
 * calls replay the cache instead of calling the server. updateData sets firstCall back to true to
 * force a fresh fetch. Each network call shows progress first and hides it in every callback. An
 * avatar update also patches the cached user, so a replay shows the new picture. When context is
 * null, getUserData and updateProfilePicture do nothing, but sendValidationEmail still runs.
 */
package com.telnotia.telnotia.ui.myUserProfile.presenter

import android.content.Context
import android.util.Log

import com.telnotia.telnotia.data.models.commons.UserModel
import com.telnotia.telnotia.data.models.user.UserProfileModel
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.user.CallbackSendEmail
import com.telnotia.telnotia.data.remote.callback.user.CallbackUserProfile
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackUserData
import com.telnotia.telnotia.data.remote.manager.user.ApiUserManager
import com.telnotia.telnotia.data.remote.manager.userPage.ApiUserPageManager
import com.telnotia.telnotia.ui.myUserProfile.MyUserProfileContract

import java.io.File

class MyUserProfilePresenter(private val context: Context?, var view: MyUserProfileContract.View) :
        MyUserProfileContract.Presenter {

    companion object {
        private const val TAG = "MyUserProfilePresenter"
    }

    /**
     * Cached user, set only by a successful fetch.
     */
    private var userPresenter: UserModel? = null
    /**
     * Stays true until the first successful fetch, so after an error the next getUserData call
     * goes to the server again.
     */
    private var firstCall = true

    override fun updateData() {
        firstCall = true
        getUserData()
    }

    override fun getUserData() {
        context?.run {
            if (firstCall) {
                view.showProgress()
                // The user id is read from PreferencesManager, built on the non-null context.
                ApiUserPageManager.INSTANCE.getUserData(PreferencesManager(this).userId, object : CallbackUserData {
                    override fun onSuccess(user: UserModel) {
                        Log.i(TAG, "Get user data. SUCCESS.")
                        // firstCall is cleared and the cache is filled together, only on success.
                        firstCall = false
                        userPresenter = user
                        view.hideProgress()
                        view.setUpUserInformation(user)
                        view.setUpPlaylists(user.playlists)
                        view.showPage()
                    }

                    override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                        Log.e(TAG, "Get user data. ERROR: $errorCode - $message")
                        view.hideProgress()
                        view.showUserPageError(message)
                    }

                    // A suspension is handed to the view's onSuspended, which comes from BaseView.
                    override fun onSuspended(message: String?) {
                        view.hideProgress()
                        view.onSuspended(message)
                    }
                })
            } else if (userPresenter != null) {
                view.setUpUserInformation(userPresenter!!)
                view.setUpPlaylists(userPresenter!!.playlists)
                view.showPage()
            } else {
                // No cached user yet, so fetch it from the server again
                firstCall = true
                getUserData()
            }
        }
    }

    override fun updateProfilePicture(userId: Int, profilePicture: File?) {
        context?.run {
            view.showProgress()
            // Only the picture file is supplied; the second argument is null.
            ApiUserManager.instance.updateProfile(userId, null, profilePicture, object : CallbackUserProfile {
                override fun onSuccess(profile: UserProfileModel) {
                    view.hideProgress()
                    // The safe call means that, with no cached user yet, only the view is updated.
                    userPresenter?.avatar = profile.avatar
                    view.loadProfilePicture(profile.avatar)
                }

                override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                    view.hideProgress()
                    view.showUpdateProfilePictureError(message)
                }

                override fun onSuspended(message: String?) {
                    view.hideProgress()
                    view.onSuspended(message)
                }
            })
        }
    }

    override fun sendValidationEmail(email: String) {
        view.showProgress()
        ApiUserManager.instance.sendValidationEmail(email, object : CallbackSendEmail {
            override fun onSuccess() {
                view.hideProgress()
                view.showPopUp()
            }

            // On error only the progress indicator is hidden, and the message is not passed to the
            // view.
            override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
                view.hideProgress()
            }

            override fun onSuspended(message: String?) {
                view.hideProgress()
                view.onSuspended(message)
            }
        })
    }

}
