/*
 * Retrofit callback base that sorts a queue request result into three abstract outcomes by HTTP
 * code. Codes 200 and 202 go to onQueueDeleted and 201 to onDeleteAfter, each with the body, which
 * may be null. Every other code, and every transport failure, ends in onError.
 */
package com.telnotia.telnotia.data.remote.manager

import android.text.TextUtils
import android.util.Log
import com.google.gson.GsonBuilder
import com.telnotia.telnotia.data.remote.response.ResBase
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class QueueServiceCallback<T : Any> : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if(response.code() == HTTP_RESULT_OK || response.code() == HTTP_FREE_USER){
            Log.i(TAG, "WS execution OK: $response")
            onQueueDeleted(response.body())
        }else if(response.code() == HTTP_QUEUE_DELETED) {
            onDeleteAfter(response.body())
        } else {
            // For other codes the HTTP status message is preferred. When it is empty, the error
            // body is parsed as ResBase, and its own status, not the HTTP code, is reported.
            if(!TextUtils.isEmpty(response.message())){
                Log.e(TAG, "WS error. Response: ${response.message()}")
                onError(response.code(), response.message())
            }else if(response.errorBody() != null){
                val strErrorBody = response.errorBody()?.string()
                Log.e(TAG, "WS error body: $strErrorBody")
                try {
                    // A parsed body whose message is null or empty reports its status with the
                    // default text. Malformed JSON lands in the catch and reports
                    // UNCONTROLLED_ERROR. So does an empty body, since fromJson then returns null
                    // and reading message on it throws.
                    val resBase = GsonBuilder().create().fromJson(strErrorBody, ResBase::class.java)
                    if (resBase.message.isNullOrEmpty()){
                        onError(resBase.status, ApiManager.errorMessageDefault)
                    } else {
                        onError(resBase.status, resBase.message!!)
                    }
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

    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.e(TAG, "WS Execution KO: ${t.localizedMessage}")
        onError(UNCONTROLLED_ERROR, ApiManager.errorMessageDefault)
    }

    abstract fun onQueueDeleted(response: T?)
    abstract fun onDeleteAfter(response: T?)
    abstract fun onError(error: Int, message: String?)

    companion object{
        val TAG: String = "ServiceCallback"
        const val HTTP_RESULT_OK = 200
        const val HTTP_FREE_USER = 202
        const val HTTP_QUEUE_DELETED = 201
        const val UNCONTROLLED_ERROR = -1
    }

}
