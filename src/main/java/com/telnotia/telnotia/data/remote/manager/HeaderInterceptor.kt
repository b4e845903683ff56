/*
 * OkHttp interceptor that fills in common request headers from defaults, the device locale and
 * stored preferences. Accept and Accept-Language are added only when the caller has not set them,
 * while Device-Type is always overwritten. Device-Id is sent only when one is stored, and the
 * Channel and MobileOS pair only while useNewApi is off.
 */
package com.telnotia.telnotia.data.remote.manager

import com.telnotia.telnotia.TelnoTiaApp
import com.telnotia.telnotia.data.preferences.PreferencesManager
import java.io.IOException
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        val requestBuilder = original.newBuilder()

        if(original.header("Accept") == null){
            requestBuilder.header("Accept", "application/json")
        }

        if(original.header("Accept-Language") == null){
           requestBuilder.header("Accept-Language", getLanguage())
        }

        requestBuilder.header("Device-Type", "MOBILE")

        val preferencesManager = PreferencesManager(TelnoTiaApp.instance.context)
        val deviceId = preferencesManager.deviceId
        if(deviceId != null){
            requestBuilder.header("Device-Id", deviceId)
        }

        if (preferencesManager.useNewApi.not()) {
            requestBuilder.header("Channel", "APP")
            requestBuilder.header("MobileOS", "ANDROID")
        }

        val request = requestBuilder
            .build()

        return chain.proceed(request)
    }

    /**
     * Maps the system language to one the header accepts: "es" and "ca" pass through, and anything
     * else, e.g. "fr", becomes "en".
     */
    private fun getLanguage(): String {
        val currentLanguage = Locale.getDefault().language
        return when(currentLanguage){
            "es","ca" -> currentLanguage
            else -> "en"
        }
    }
}
