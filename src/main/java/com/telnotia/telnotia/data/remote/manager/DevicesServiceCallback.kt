/*
 * Retrofit callback base that turns each result into one of two abstract outcomes: onSuccess with
 * the body, or onError with a code and a message. Subclasses implement only those two methods, and
 * Retrofit's onResponse or onFailure picks between them.
 */
package com.telnotia.telnotia.data.remote.manager

import android.text.TextUtils
import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class DevicesServiceCallback<T : Any> : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Only exactly 200 counts as success; any other code, such as 201 or 204, goes down the
        // error path.
        if(response.code() == HTTP_RESULT_OK){
            Log.i(TAG, "WS execution OK: $response")
            onSuccess(response.body() as T)
        }else {
            // Error text is chosen in order: the HTTP status message if not empty, else
            // DEFAULT_DEVICES_MESSAGE when an error body exists, else the default resource text.
            // Each of these passes the HTTP code.
            if(!TextUtils.isEmpty(response.message())){
                Log.e(TAG, "WS error. Response: ${response.message()}")
                onError(response.code(), response.message())
            }else if(response.errorBody() != null){
                // string() consumes the error body, so it is read once here only to log it; its
                // contents never reach onError.
                val strErrorBody = response.errorBody()?.string()
                Log.e(TAG, "WS error body: $strErrorBody")
                try {
                    onError(response.code(), DEFAULT_DEVICES_MESSAGE)
                }catch (e: Exception){
                    Log.e(TAG, "ErrorBody to ResBase error: ${e.localizedMessage}")
                    onError(UNCONTROLLED_ERROR, ApiManager.errorMessageDefault)
                }
            }else{
                Log.e(TAG, "WS unknown error. Error code: ${response.code()}")
                onError(response.code(), ApiManager.errorMessageDefault)
            }
       }
    }

    /**
     * Transport and conversion failures have no HTTP code, so UNCONTROLLED_ERROR (-1) is reported
     * with the default text.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.e(TAG, "WS Execution KO: ${t.localizedMessage}")
        onError(UNCONTROLLED_ERROR, ApiManager.errorMessageDefault)
    }

    abstract fun onSuccess(response: T)
    abstract fun onError(error: Int, message: String)

    companion object{
        val TAG: String = "ServiceCallback"
        const val HTTP_RESULT_OK = 200
        const val UNCONTROLLED_ERROR = -1
        const val DEFAULT_DEVICES_MESSAGE = "this response has no message"
    }

}
