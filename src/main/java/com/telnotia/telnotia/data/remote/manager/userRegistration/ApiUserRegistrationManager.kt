/*
 * Registers a new account through one of two backend endpoints after first asking Firebase
 * Messaging for the device's push token. The endpoint is chosen inside the token listener from
 * PreferencesManager.useNewApi. When it is true, a RegisterRequestV3 carrying device brand and
 * model goes to the v3 endpoint; when it is false, a ReqSignup goes to the v2 endpoint. Both paths
 * map the body with UserSignupModelMapper and report through the same CallbackSignup, but the v3
 * path uses string error codes and the v2 path integer ones.
 */
package com.telnotia.telnotia.data.remote.manager.userRegistration

import android.os.Build
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.data.mappers.authentication.UserSignupModelMapper
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.authentication.CallbackSignup
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceCallbackV3
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.request.authentication.MobileDeviceInfoV3
import com.telnotia.telnotia.data.remote.request.userRegistration.RegisterRequestV3
import com.telnotia.telnotia.data.remote.request.userRegistration.ReqSignup
import com.telnotia.telnotia.data.remote.response.authentication.LoginResponseV3
import com.telnotia.telnotia.data.remote.response.authentication.ResSignup

class ApiUserRegistrationManager : ApiManager() {

    private val service: ApiUserRegistrationService by lazy {
        ServiceHelper.retrofit.create(ApiUserRegistrationService::class.java)
    }

    fun signUp(email: String, name: String, pass: String, callback: CallbackSignup) {

        // Nothing is sent until the token task finishes. If the task fails, the token is null and
        // signup still goes ahead without it.
        Firebase.messaging.token.addOnCompleteListener { task ->
            val firebaseToken =
                if (task.isSuccessful) task.result else null

            // The flag is read each time a token arrives, so a change to useNewApi applies from
            // the next signup on.
            val preferencesManager =
                PreferencesManager(TelnoTiaApp.instance.context)

            if (preferencesManager.useNewApi) {

                // acceptTerms is always sent as true from here, and the name is passed only as
                // firstName.
                service.register(
                    RegisterRequestV3(
                        firstName = name,
                        email = email,
                        password = pass,
                        mobileDeviceInfo = MobileDeviceInfoV3(
                            brand = Build.BRAND,
                            model = Build.MODEL
                        ),
                        acceptTerms = true,
                        fcmToken = firebaseToken
                    )
                ).enqueue(object : ServiceCallbackV3<LoginResponseV3>() {

                    override fun onSuccess(response: LoginResponseV3?) {
                        response?.let {
                            callback.onSuccess(UserSignupModelMapper.mapV3(it))
                            return
                        }
                        // A null v3 body is reported with the string code UNCONTROLLED_ERROR, not
                        // the -1 that the v2 path uses.
                        sendError(
                            callback,
                            "UNCONTROLLED_ERROR",
                            errorMessageDefault
                        )
                    }

                    override fun onError(
                        code: String,
                        message: String
                    ) {
                        sendError(
                            callback,
                            code,
                            message
                        )
                    }

                    // Suspension is not passed on as a suspension. It becomes an error with code
                    // 406, and the v2 path below does the same.
                    override fun onSuspended(message: String?) {
                        sendError(
                            callback,
                            406,
                            message
                        )
                    }

                })

                // Leaves the listener so that the v2 request below is not also sent.
                return@addOnCompleteListener
            }

            service.users(
                ReqSignup(
                    email,
                    name,
                    pass,
                    firebaseToken
                )
            ).enqueue(object : ServiceCallback<ResSignup>() {
                // The v2 path maps it.data, while the v3 path maps the whole response with mapV3.
                override fun onSuccess(resSignup: ResSignup?) {
                    resSignup?.let {
                        callback.onSuccess(UserSignupModelMapper.map(it.data))
                        return
                    }
                    sendError(callback, -1, errorMessageDefault)
                }

                override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
                    sendError(callback, error, message)
                }

                override fun onSuspended(message: String?) {
                    sendError(callback, 406, message)
                }
            })
        }
    }

    companion object {
        val instance = ApiUserRegistrationManager()
    }
}
