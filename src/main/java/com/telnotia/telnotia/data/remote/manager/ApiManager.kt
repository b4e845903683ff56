/*
 * Shared helpers for the API layer: a default error text loaded once from resources, multipart
 * parameter constants, and functions that forward suspension and error results to a CallbackBase.
 * init must run before anything reads errorMessageDefault, since reading an unset lateinit
 * property throws.
 */
package com.telnotia.telnotia.data.remote.manager

import android.content.Context
import com.telnotia.telnotia.R
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.callback.CallbackBase

open class ApiManager{

    companion object{
        lateinit var errorMessageDefault: String
        const val IMAGE_PARAMETER_NAME = "image"
        const val AVATAR_PARAMETER_NAME = "avatar"
        const val IMAGE_TYPE = "image/jpg"

        fun init(context: Context){
            errorMessageDefault = context.getString(R.string.default_server_error_message)
        }

        /**
         * The Authorization header of the calls that set it themselves: the stored access token.
         */
        fun getAuthorization(context: Context): String {
            return "Bearer ${PreferencesManager(context).accessToken}"
        }

        fun sendSuspended(callback: CallbackBase, message: String?) {
            callback.onSuspended(message)
        }

        fun sendError(callback: CallbackBase, error: Int, message: String?) {
            // A null or blank message falls back to the default text. For example, sendError(cb,
            // 500, "  ") reports code 500 with the resource string.
            callback.onError(error, message?.ifBlank { errorMessageDefault }?: errorMessageDefault, false)
        }

        fun sendError(callback: CallbackBase, error: String, message: String) {
            callback.onError(-1, message, false)
        }
    }

}
