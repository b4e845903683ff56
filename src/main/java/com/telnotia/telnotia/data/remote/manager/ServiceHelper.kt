/*
 * Builds the Retrofit instance for the API from the base URL, Gson conversion and an OkHttp
 * client. The client has 60-second connect and read timeouts, three custom interceptors, a token
 * authenticator and a logging interceptor.
 */
package com.telnotia.telnotia.data.remote.manager

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class ServiceHelper private constructor() {

    companion object {
        /**
         * The server address (the API base URL): the system property "telnotia.server" where it
         * is set, else the backend's.
         */
        val serverBaseUrl: String
            get() = System.getProperty("telnotia.server", "https://api.backend.example/api/")

        /**
         * Because this is a getter, every read builds a new Retrofit and a new OkHttpClient; a
         * caller that needs one shared client must keep the result.
         */
        val retrofit: Retrofit
            get() {
                val retrofitBuilder = Retrofit.Builder()
                retrofitBuilder.baseUrl(serverBaseUrl)
                retrofitBuilder.addConverterFactory(GsonConverterFactory.create())
                retrofitBuilder.client(makeHttpClient().build())
                return retrofitBuilder.build()
            }
        private fun makeHttpClient(): OkHttpClient.Builder {
            val client = OkHttpClient.Builder()
            client.connectTimeout(60, TimeUnit.SECONDS)
            client.readTimeout(60, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added, so the header, auth and
            // refresh interceptors act before the logging interceptor sees the request.
            client.addInterceptor(HeaderInterceptor())
            client.addInterceptor(AuthInterceptor())
            client.addInterceptor(RefreshTokenInterceptor())
            // OkHttp calls the authenticator when a response comes back 401.
            client.authenticator(TokenAuthenticator())
            val loggingInterceptor = HttpLoggingInterceptor()
            // Level NONE makes this interceptor log nothing.
            loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
            client.addInterceptor(loggingInterceptor)
            return client
        }

    }
}
