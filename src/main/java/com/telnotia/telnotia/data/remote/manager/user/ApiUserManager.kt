/*
 * Turns user-account operations into asynchronous HTTP calls and reports each outcome through a
 * callback supplied by the caller. Every public method builds a call on one lazily created service
 * and enqueues it. An anonymous ServiceCallback then converts the response, usually through a
 * model mapper, before handing it on. Failures and suspensions go through the sendError and
 * sendSuspended helpers of ApiManager, and a null response body is treated as an error with code
 * -1 and errorMessageDefault. me differs: it uses ServiceCallbackV3, carries a string error code,
 * and reports suspension as an error.
 */
package com.telnotia.telnotia.data.remote.manager.user

import android.util.Log

import com.telnotia.telnotia.data.mappers.commons.PersonalInfoModelMapper
import com.telnotia.telnotia.data.mappers.user.CurrentUserModelMapper
import com.telnotia.telnotia.data.mappers.user.UserInfoModelMapper
import com.telnotia.telnotia.data.mappers.user.UserProfileModelMapper
import com.telnotia.telnotia.data.mappers.user.UserSuscriptionModelMapper
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.callback.commons.CallbackPersonalInfo
import com.telnotia.telnotia.data.remote.callback.commons.CallbackUserInfo
import com.telnotia.telnotia.data.remote.callback.user.CallbackForgot
import com.telnotia.telnotia.data.remote.callback.user.CallbackMe
import com.telnotia.telnotia.data.remote.callback.user.CallbackSendEmail
import com.telnotia.telnotia.data.remote.callback.user.CallbackUserProfile
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackCurrentUserData
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackFollowUserStatus
import com.telnotia.telnotia.data.remote.callback.userPage.CallbackUserSuscription
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceCallbackV3
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.request.commons.ReqPersonalInfo
import com.telnotia.telnotia.data.remote.request.user.ReqForgot
import com.telnotia.telnotia.data.remote.request.user.ReqSendEmail
import com.telnotia.telnotia.data.remote.request.user.ReqUserProfile
import com.telnotia.telnotia.data.remote.response.commons.ResPersonalInfo
import com.telnotia.telnotia.data.remote.response.user.ResForgot
import com.telnotia.telnotia.data.remote.response.user.ResSendEmail
import com.telnotia.telnotia.data.remote.response.user.ResUserProfile
import com.telnotia.telnotia.data.remote.response.user.UserInfoResponseV3
import com.telnotia.telnotia.data.remote.response.userPage.ResCurrentUserData
import com.telnotia.telnotia.data.remote.response.userPage.ResFollowUserStatus
import com.telnotia.telnotia.data.remote.response.userPage.ResUserInfo
import com.telnotia.telnotia.data.remote.response.userPage.ResUserSuscription

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Inherits the error helpers and errorMessageDefault from ApiManager, so on failure each callback
 * is passed to those helpers instead of being invoked directly.
 */
class ApiUserManager : ApiManager() {

    /**
     * Created with by lazy, so the Retrofit proxy is built on first access and then reused by
     * every call; Kotlin's default lazy mode synchronizes that first access across threads.
     */
    private val service: ApiUserService by lazy {
        ServiceHelper.retrofit.create(ApiUserService::class.java)
    }

    /**
     * Follow artist
     * @param userId
     * @param callback
     */
    fun followArtist(userId: Int, callback: CallbackFollowUserStatus) {
        // The response body is only checked for null and its fields are never read; the callback
        // receives true, the same value unfollowArtist passes.
        service.followUser(userId).enqueue(object : ServiceCallback<ResFollowUserStatus>() {
            override fun onSuccess(response: ResFollowUserStatus?) {
                response?.let {
                    callback.onSuccess(true)
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            // hasFreeTrial is received but not forwarded; only the numeric code and the message
            // reach the callback, and the other methods do the same.
            override fun onError(error: Int, errorMessage: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, errorMessage)
            }

            // Suspension is kept apart from ordinary errors here, unlike in me, which turns it
            // into an error with code 406.
            override fun onSuspended(errorMessage: String?) {
                sendSuspended(callback, errorMessage)
            }
        })
    }

    /**
     * Switch to free
     *
     * @param userId
     * @param callback
     */
    fun switchToFree(userId: Int, callback: CallbackEmpty) {
        // The endpoint answers with a profile body, but only its presence matters: a non-null body
        // gives the empty onSuccess, and a null one gives error -1.
        service.switchFree(userId).enqueue(object : ServiceCallback<ResUserProfile>() {
            override fun onSuccess(response: ResUserProfile?) {
                response?.let {
                    callback.onSuccess()
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, errorMessage: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, errorMessage)
            }

            override fun onSuspended(errorMessage: String?) {
                sendSuspended(callback, errorMessage)
            }
        })
    }

    /**
     * Unfollow artist
     * @param userId
     * @param callback
     */
    fun unfollowArtist(userId: Int, callback: CallbackFollowUserStatus) {
        // Mirrors followArtist against the unfollow endpoint; because both pass true, the boolean
        // does not tell the caller which follow state now holds.
        service.unfollowUser(userId).enqueue(object : ServiceCallback<ResFollowUserStatus>() {
            override fun onSuccess(response: ResFollowUserStatus?) {
                response?.let {
                    callback.onSuccess(true)
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, errorMessage: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, errorMessage)
            }

            override fun onSuspended(errorMessage: String?) {
                sendSuspended(callback, errorMessage)
            }
        })
    }

    /**
     * Get current user subscription
     * @param callback
     */
    fun getUserSuscription(callback: CallbackUserSuscription) {
        service.getCurrentUserSuscription().enqueue(object : ServiceCallback<ResUserSuscription>() {
            override fun onSuccess(response: ResUserSuscription?) {
                response?.let {
                    // Only the data field is mapped and the wrapper around it is dropped, whereas
                    // getUserPersonalInfo and getProfile map the whole response.
                    callback.onSuccess(UserSuscriptionModelMapper.map(response.data))
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, errorMessage: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, errorMessage)
            }

            override fun onSuspended(errorMessage: String?) {
                sendSuspended(callback, errorMessage)
            }
        })
    }

    /**
     * Get current user data
     * @param callback
     */
    fun getCurrentUserData(callback: CallbackCurrentUserData) {
        service.getCurrentUserData().enqueue(object : ServiceCallback<ResCurrentUserData>() {
            override fun onSuccess(response: ResCurrentUserData?) {
                response?.let {
                    // As with the subscription call, the mapper gets response.data rather than the
                    // whole response.
                    callback.onSuccess(CurrentUserModelMapper.map(response.data))
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, errorMessage: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, errorMessage)
            }

            override fun onSuspended(errorMessage: String?) {
                sendSuspended(callback, errorMessage)
            }
        })
    }

    /**
     * Forgot password
     *
     * @param email
     * @param callback
     */
    fun forgot(email: String, callback: CallbackForgot) {
        // The email is wrapped in a ReqForgot request body; the ResForgot content is ignored, and
        // success carries no value.
        service.forgot(ReqForgot(email)).enqueue(object : ServiceCallback<ResForgot>() {
            override fun onSuccess(response: ResForgot?) {
                response?.let {
                    callback.onSuccess()
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, errorMessage: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, errorMessage)
            }

            override fun onSuspended(errorMessage: String?) {
                sendSuspended(callback, errorMessage)
            }
        })
    }

    /**
     * Get user personal info
     * @param userId
     * @param callback
     */
    fun getUserPersonalInfo(userId: Int, callback: CallbackPersonalInfo) {
        service.getPersonalInfo(userId).enqueue(object : ServiceCallback<ResPersonalInfo>() {
            override fun onSuccess(response: ResPersonalInfo?) {
                response?.let {
                    // Here the whole ResPersonalInfo goes to the mapper, not a nested data field.
                    callback.onSuccess(PersonalInfoModelMapper.map(response))
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, errorMessage: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, errorMessage)
            }

            override fun onSuspended(errorMessage: String?) {
                sendSuspended(callback, errorMessage)
            }
        })
    }

    /**
     * Update user personal info
     *
     * @param userId
     * @param reqPersonalInfo
     * @param callback
     */
    fun updateUserPersonalInfo(userId: Int, reqPersonalInfo: ReqPersonalInfo, callback: CallbackUserInfo) {
        // Sends reqPersonalInfo for userId, but the reply is a ResUserInfo whose data is mapped
        // with UserInfoModelMapper, not the personal-info mapper used by getUserPersonalInfo.
        service.updatePersonalInfo(userId, reqPersonalInfo).enqueue(object : ServiceCallback<ResUserInfo>() {
            override fun onSuccess(response: ResUserInfo?) {
                response?.let {
                    callback.onSuccess(UserInfoModelMapper.map(response.data))
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, errorMessage: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, errorMessage)
            }

            override fun onSuspended(errorMessage: String?) {
                sendSuspended(callback, errorMessage)
            }
        })
    }

    /**
     * Send validation email
     *
     * @param email
     * @param callback
     */
    fun sendValidationEmail(email: String, callback: CallbackSendEmail) {
        // Like forgot, the address is wrapped in a request object, and the reply signals success
        // only by being non-null.
        service.sendValidationEmail(ReqSendEmail(email)).enqueue(object : ServiceCallback<ResSendEmail>() {
            override fun onSuccess(response: ResSendEmail?) {
                response?.let {
                    callback.onSuccess()
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, errorMessage: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, errorMessage)
            }

            override fun onSuspended(errorMessage: String?) {
                sendSuspended(callback, errorMessage)
            }
        })
    }

    /**
     * Get User Profile
     *
     * @param userId
     * @param callbackUser
     */
    fun getProfile(userId: Int, callbackUser: CallbackUserProfile) {
        // The callback parameter is named callbackUser here, so every branch, including the
        // null-body error, must refer to it.
        service.getProfile(userId).enqueue(object : ServiceCallback<ResUserProfile>() {
            override fun onSuccess(response: ResUserProfile?) {
                response?.let {
                    callbackUser.onSuccess(UserProfileModelMapper.map(response))
                } ?: sendError(callbackUser, -1, errorMessageDefault)
            }

            override fun onError(error: Int, errorMessage: String?, hasFreeTrial: Boolean) {
                sendError(callbackUser, error, errorMessage)
            }

            override fun onSuspended(errorMessage: String?) {
                sendSuspended(callbackUser, errorMessage)
            }
        })
    }

    /**
     * Update User Profile; reports an error when neither a name nor an image is given
     *
     * @param userId
     * @param reqUserProfile
     * @param image
     * @param callback
     */
    fun updateProfile(userId: Int, reqUserProfile: ReqUserProfile?, image: File?, callback: CallbackUserProfile) {
        // Stays null when no file is given; the check against sending an empty update below relies
        // on that.
        var imagePart: MultipartBody.Part? = null
        if (image != null) {
            // Writes the file's absolute path to the debug log under the PROFILE tag before the
            // upload part is built.
            Log.d("PROFILE", "URI:" + image.absolutePath)
            // Builds a multipart form part named image that streams the file with content type
            // image/jpg; for example, /cache/avatar.jpg becomes a part with filename avatar.jpg.
            // toMediaTypeOrNull yields null rather than throwing if the type string cannot be
            // parsed.
            imagePart = MultipartBody.Part.createFormData("image", image.name, image.asRequestBody("image/jpg".toMediaTypeOrNull()))
        }

        //Name
        var bodyName: RequestBody? = null
        // A name is sent only when both the request object and its publicName are non-null; an
        // empty string is still non-null and is therefore sent.
        if (reqUserProfile != null && reqUserProfile.publicName != null) {
            // Encoded as a text body with the multipart/form-data media type.
            bodyName = reqUserProfile.publicName!!.toRequestBody(MultipartBody.FORM)
        }

        // When both the name and the image are missing, no request is made and the callback
        // receives an error.
        if (bodyName == null && imagePart == null) {
            sendError(callback, -1, errorMessageDefault)
            return
        }

        // At least one of bodyName and imagePart is non-null here, but the other may still be
        // null; for example, a name-only update passes imagePart as null.
        service.updateProfile(
                userId,
                bodyName,
                imagePart
        ).enqueue(object : ServiceCallback<ResUserProfile>() {
            override fun onSuccess(response: ResUserProfile?) {
                response?.let {
                    // The update reply goes through the same mapper as getProfile, so callers get
                    // the returned profile in the same shape.
                    callback.onSuccess(UserProfileModelMapper.map(response))
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            override fun onError(error: Int, errorMessage: String?, hasFreeTrial: Boolean) {
                sendError(callback, error, errorMessage)
            }

            override fun onSuspended(errorMessage: String?) {
                sendSuspended(callback, errorMessage)
            }
        })
    }

    /**
     * Fetches the user for the given access token and passes the raw UserInfoResponseV3 to the
     * callback without any mapper.
     */
    fun me(accessToken: String, callback: CallbackMe) {
        // Prefixes the token with the Bearer scheme, so abc123 becomes "Bearer abc123"; callers
        // must pass the bare token, or the prefix appears twice.
        service.me("Bearer $accessToken").enqueue(object : ServiceCallbackV3<UserInfoResponseV3>() {
            override fun onSuccess(response: UserInfoResponseV3?) {
                response?.let {
                    callback.onSuccess(response)
                } ?: sendError(callback, -1, errorMessageDefault)
            }

            // Errors here arrive with a string code, so sendError is called with that string
            // rather than a numeric code.
            override fun onError(code: String, errorMessage: String) {
                sendError(callback, code, errorMessage)
            }

            override fun onSuspended(errorMessage: String?) {
                // A suspended account is reported as an ordinary error with code 406, so callers
                // of me must check that code to notice suspension.
                sendError(callback, 406, errorMessage)
            }
        })
    }

    companion object {
        /**
         * Created when the companion object is initialized; the service inside it is still created
         * only on the first request.
         */
        val instance: ApiUserManager = ApiUserManager()
    }
}
