package com.telnotia.telnotia

import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.data.preferences.PreferencesManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/** Test helper: sessions made directly with the stand-in server, stored as the app stores them. */
object Backend {
    val server get() = StartApp.server
    val preferences get() = PreferencesManager(ApplicationProvider.getApplicationContext())

    fun post(path: String, body: String): JSONObject {
        val request = Request.Builder().url(server.baseUrl() + path)
            .post(body.toRequestBody("application/json".toMediaType())).build()
        OkHttpClient().newCall(request).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** A v3 session (access, refresh, device id) stored with the new-API flag, and the user's id and role as the app's login stores them. */
    fun signInV3(email: String) {
        // No ad is due at a sign-in: a free play in an earlier test leaves one, which the app shows first
        server.setAdPending(email, false)
        val tokens = post("v3/auth/login", """{"email":"$email","password":"secret123"}""")
        preferences.useNewApi = true
        preferences.accessToken = tokens.getString("accessToken")
        preferences.refreshToken = tokens.getString("refreshToken")
        preferences.deviceId = tokens.getString("deviceId")
        val request = Request.Builder().url(server.baseUrl() + "v3/users/me").header("Authorization", "Bearer " + preferences.accessToken).build()
        val me = OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
        preferences.userId = me.getString("id").toInt()
        preferences.isArtist = me.getString("type") == "ARTIST"
    }

    /** A v2 session: the token and the credentials the app keeps to log in again. */
    fun signInV2(email: String) {
        val data = post("v2/login", """{"username":"$email","password":"secret123"}""").getJSONObject("data")
        preferences.useNewApi = false
        preferences.accessToken = data.getString("token")
        preferences.userId = data.getInt("id")
        preferences.email = email
        preferences.password = "secret123"
    }
}
