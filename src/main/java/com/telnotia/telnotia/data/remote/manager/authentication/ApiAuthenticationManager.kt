/*
 * Logs users in, refreshes sessions and registers push tokens, reporting each outcome through a
 * callback. The two login methods first wait for the Firebase Messaging token, which becomes null
 * if that task fails. They then read PreferencesManager.useNewApi to choose between V3 JSON
 * endpoints and older endpoints, which take a multipart form for social login. A V3 login
 * completes only after onLoginSuccess has fetched the user's profile with the new access token.
 * Across the login and refresh flows, a suspension is reported to the callback as error 406 rather
 * than through sendSuspended.
 */
package com.telnotia.telnotia.data.remote.manager.authentication

import android.os.Build
import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.messaging.messaging
import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.commons.socialauth.SocialMedia
import com.telnotia.telnotia.data.mappers.authentication.UserLoggedModelMapper
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.authentication.CallbackLogin
import com.telnotia.telnotia.data.remote.callback.authentication.CallbackRefresh
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.data.remote.callback.user.CallbackMe
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceCallbackV3
import com.telnotia.telnotia.data.remote.manager.ServiceHelper
import com.telnotia.telnotia.data.remote.manager.user.ApiUserManager
import com.telnotia.telnotia.data.remote.request.authentication.FirebaseLoginRequestV3
import com.telnotia.telnotia.data.remote.request.authentication.LoginRequestV3
import com.telnotia.telnotia.data.remote.request.authentication.MobileDeviceInfoV3
import com.telnotia.telnotia.data.remote.request.authentication.RefreshRequestV3
import com.telnotia.telnotia.data.remote.request.authentication.ReqLogin
import com.telnotia.telnotia.data.remote.request.authentication.ReqUpdatePushToken
import com.telnotia.telnotia.data.remote.response.ResBase
import com.telnotia.telnotia.data.remote.response.authentication.LoginResponseV3
import com.telnotia.telnotia.data.remote.response.authentication.RefreshResponseV3
import com.telnotia.telnotia.data.remote.response.authentication.ResLogin
import com.telnotia.telnotia.data.remote.response.user.UserInfoResponseV3

import java.io.File
import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ApiAuthenticationManager : ApiManager() {

	private val service by lazy { ServiceHelper.retrofit.create(ApiAuthenticationService::class.java) }

	fun loginRRSSDeailed(
		email: String,
		firstName: String,
		fbToken: String,
		sourceUserId: String?,
		sourceId: SocialMedia,
		terms: Boolean = true,
		image: File?,
		callback: CallbackLogin
	) {
		// The request is sent inside this listener, so the result always arrives asynchronously. A
		// failed token fetch never blocks login; it just leaves pushToken null.
		Firebase.messaging.token.addOnCompleteListener { task ->
			val pushToken = if (task.isSuccessful) {
				task.result
			} else {
				null
			}
			// The flag is read again on every call, so changing the preference affects the next
			// login without a restart.
			if (PreferencesManager(TelnoTiaApp.instance.context).useNewApi) {
				// The V3 social login sends only fbToken, the push token and the device brand and
				// model. Email, name, image, sourceUserId, sourceId and terms are not sent on this
				// branch.
				val loginRequest = FirebaseLoginRequestV3(
					fbToken, pushToken, MobileDeviceInfoV3(Build.BRAND, Build.MODEL)
				)
				service.firebaseLoginV3(loginRequest).enqueue(object : ServiceCallbackV3<LoginResponseV3>() {
					override fun onSuccess(response: LoginResponseV3?) {
						if (response != null) {
							onLoginSuccess(response, callback)
						} else {
							// A success with no body is reported under the string code
							// "UNCONTROLLED_ERROR", not a numeric code.
							sendError(callback, "UNCONTROLLED_ERROR", errorMessageDefault)
						}
					}

					override fun onError(code: String, message: String) {
						sendError(callback, code, message)
					}

					override fun onSuspended(message: String?) {
						// Because a suspension is passed as a plain error 406, CallbackLogin users
						// must check that code to detect it.
						sendError(callback, 406, message)
					}
				})
			} else {
				// Each text field becomes its own form-encoded part, keyed by the field name the
				// old endpoint expects.
				val map: HashMap<String, RequestBody> = HashMap()
				// The avatar part is added only when an image is given, and it is always labelled
				// image/jpg whatever the file really holds.
				val profilePart: MultipartBody.Part? = image?.let {
					// Parsing any Media type file
					Log.d("PROFILE", "URI:${image}.absolutePath")
					MultipartBody.Part.createFormData(
						"avatar",
						it.name,
						it.asRequestBody("image/jpg".toMediaTypeOrNull())
					)
				}
				map["email"] = email.toRequestBody(MultipartBody.FORM)
				map["fbToken"] = fbToken.toRequestBody(MultipartBody.FORM)
				map["firstName"] = firstName.toRequestBody(MultipartBody.FORM)
				// Optional values are left out of the form entirely when null, rather than sent as
				// empty strings.
				pushToken?.let { map["pushToken"] = it.toRequestBody(MultipartBody.FORM) }
				// The social network is sent as its numeric code, not as its enum name.
				map["sourceId"] = sourceId.code.toString().toRequestBody(MultipartBody.FORM)
				sourceUserId?.let { map["sourceUserId"] = it.toRequestBody(MultipartBody.FORM) }
				// The terms flag is sent as "1" or "0".
				map["terms"] = (if (terms) 1 else 0).toString().toRequestBody(MultipartBody.FORM)

				if (map.isNotEmpty() || profilePart != null) {
					service.loginRRSSDetailed(map, profilePart)
						.enqueue(object : ServiceCallback<ResLogin>() {
							override fun onSuccess(response: ResLogin?) {
								if (response != null) {
									// The old endpoint returns the user directly, so no extra
									// profile request is made, unlike the V3 path.
									callback.onSuccess(UserLoggedModelMapper.map(response.data))
								} else {
									sendError(callback, -1, errorMessageDefault)
								}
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
		}
	}

	fun login(email: String, password: String, callback: CallbackLogin) {
		Firebase.messaging.token.addOnCompleteListener { task ->
			val pushToken = if (task.isSuccessful) {
				task.result
			} else {
				null
			}
			if (PreferencesManager(TelnoTiaApp.instance.context).useNewApi) {
				service.loginV3(LoginRequestV3(
					email, password, pushToken, MobileDeviceInfoV3(Build.BRAND, Build.MODEL)
				)).enqueue(object : ServiceCallbackV3<LoginResponseV3>() {
					override fun onSuccess(response: LoginResponseV3?) {
						if (response != null) {
							onLoginSuccess(response, callback)
						} else {
							sendError(callback, "UNCONTROLLED_ERROR", errorMessageDefault)
						}
					}

					override fun onError(code: String, message: String) {
						sendError(callback, code, message)
					}

					override fun onSuspended(message: String?) {
						sendError(callback, 406, message)
					}
				})
			} else {
				// The old password login sends no device info; only email, password and the
				// optional push token are included.
				service.login(ReqLogin(email, password, pushToken))
					.enqueue(object : ServiceCallback<ResLogin>() {
						override fun onSuccess(response: ResLogin?) {
							if (response != null) {
								callback.onSuccess(UserLoggedModelMapper.map(response.data))
							} else {
								sendError(callback, -1, errorMessageDefault)
							}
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
	}

	/**
	 * The profile is fetched with the access token from the login response, so it belongs to the
	 * user who just logged in. If that fetch fails, the whole login is reported as an error, even
	 * though the server already issued tokens.
	 */
	private fun onLoginSuccess(loginResponse: LoginResponseV3, callback: CallbackLogin) {
		ApiUserManager.instance.me(
			loginResponse.accessToken,
			object : CallbackMe {
				override fun onSuccess(response: UserInfoResponseV3) {
					callback.onSuccess(UserLoggedModelMapper.mapV3(loginResponse, response))
				}

				override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
					sendError(callback, errorCode, message)
				}

				override fun onSuspended(message: String?) {
					sendError(callback, 406, message)
				}
			}
		)
	}

	/**
	 * Unlike login, this does not check useNewApi; it always uses the V3 endpoint and passes the
	 * response through without mapping.
	 */
	fun refresh(refreshToken: String, callback: CallbackRefresh) {
		service.refreshV3(RefreshRequestV3(refreshToken))
			.enqueue(object : ServiceCallbackV3<RefreshResponseV3>() {
				override fun onSuccess(response: RefreshResponseV3?) {
					if (response != null) {
						callback.onSuccess(response)
					} else {
						sendError(callback, "UNCONTROLLED_ERROR", errorMessageDefault)
					}
				}

				override fun onError(code: String, message: String) {
					sendError(callback, code, message)
				}

				override fun onSuspended(message: String?) {
					sendError(callback, 406, message)
				}
			})
	}

	/**
	 * The response body is ignored, so any successful call, including one with an empty body,
	 * reaches callback.onSuccess.
	 */
	fun updatePushToken(token: String, callback: CallbackEmpty) {
		service.updatePushToken(ReqUpdatePushToken(token)).enqueue(object : ServiceCallback<ResBase>() {
			override fun onSuccess(response: ResBase?) {
				callback.onSuccess()
			}

			override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) {
				sendError(callback, error, message)
			}

			override fun onSuspended(message: String?) {
				sendSuspended(callback, message)
			}

		})
	}

	/**
	 * One shared manager, so every caller uses the same lazily created service.
	 */
	companion object {
		val instance = ApiAuthenticationManager()
	}
}
