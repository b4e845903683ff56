/*
 * Tests the data layer without a server. Retrofit responses are built by hand and passed straight
 * to the callback classes. An OkHttp client whose last interceptor answers locally captures the
 * headers HeaderInterceptor adds. The user mapper is run on an almost all-null model. Recorder and
 * the V3 callback turn each outcome into one string, so every case is a single string comparison.
 * Two tests write to PreferencesManager, whose useNewApi flag the 401 test and the header test
 * both set before checking.
 */
package com.telnotia.telnotia.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.data.mappers.commons.UserModelMapper
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.data.remote.manager.HeaderInterceptor
import com.telnotia.telnotia.data.remote.manager.ServiceCallback
import com.telnotia.telnotia.data.remote.manager.ServiceCallbackV3
import com.telnotia.telnotia.data.remote.response.commons.ResUserModel
import com.telnotia.telnotia.ui.login.view.LoginActivity
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val json = "application/json".toMediaType()

    /** Records what the callback was told, as one line. */
    private class Recorder<T> : ServiceCallback<T>() {
        // Each callback overwrites this, so it holds only the last outcome, and null means no
        // callback ran.
        var said: String? = null
        override fun onSuccess(response: T?) { said = "success $response" }
        override fun onError(error: Int, message: String?, hasFreeTrial: Boolean) { said = "error $error $message $hasFreeTrial" }
        override fun onSuspended(message: String?) { said = "suspended $message" }
    }

    /**
     * The request URL ends in [path] because the outcome can depend on it: the same 403 body reads
     * as suspended for v2/app/artists/3 and as an error for v2/login.
     */
    private fun raw(code: Int, path: String, message: String = "") = okhttp3.Response.Builder()
        .request(Request.Builder().url("http://127.0.0.1/api/$path").build())
        .protocol(Protocol.HTTP_1_1).code(code).message(message).build()

    private fun <T> answer(response: Response<T>): String? {
        val recorder = Recorder<T>()
        @Suppress("UNCHECKED_CAST")
        recorder.onResponse(null as Call<T>? ?: dummyCall(), response)
        return recorder.said
    }

    /**
     * Every method of this proxy returns null; it only fills the Call parameter that the callbacks
     * take.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> dummyCall(): Call<T> = java.lang.reflect.Proxy.newProxyInstance(
        javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null } as Call<T>

    /**
     * Wraps [body] as JSON in an error response whose status line carries [code] and [message].
     */
    private fun error(code: Int, path: String, body: String, message: String = "") =
        Response.error<String>(body.toResponseBody(json), raw(code, path, message))

    @Test
    fun serviceCallbackRoutesEachStatus() {
        // Any 2xx code, 201 here, counts as success and passes the body through.
        assertEquals("success ok", answer(Response.success(201, "ok")))
        assertEquals("suspended Account suspended",
            answer(error(403, "v2/app/artists/3", "{\"status\":403,\"message\":\"Account suspended\"}")))
        assertEquals("error 403 Inactive true",
            answer(error(403, "v2/login", "{\"status\":403,\"message\":\"Inactive\"}")))
        // An empty body has no message to read, so the suspension carries null.
        assertEquals("suspended null", answer(error(403, "v2/app/artists/3", "")))
        // Here the text comes from the status line, Conflict, not from the body's message x, and
        // hasTrialAvailable false clears the trial flag.
        assertEquals("error 409 Conflict false",
            answer(error(409, "v2/users", "{\"status\":409,\"message\":\"x\",\"data\":{\"hasTrialAvailable\":false}}", "Conflict")))
        // An empty JSON object leaves the trial flag at true and takes the message from the status
        // text.
        assertEquals("error 404 Not Found true", answer(error(404, "v2/tvs/x", "{}", "Not Found")))
        assertEquals("error 422 Bad name true",
            answer(error(422, "v2/users", "{\"status\":422,\"message\":\"Bad name\"}")))
        // A body that is not JSON gives code -1 and the default message, the same as the failed
        // connection below.
        assertEquals("error -1 ${ApiManager.errorMessageDefault} true",
            answer(error(500, "v2/users", "not json")))
        val recorder = Recorder<String>()
        recorder.onFailure(dummyCall(), java.io.IOException("down"))
        assertEquals("error -1 ${ApiManager.errorMessageDefault} true", recorder.said)
    }

    @Test
    fun serviceCallbackLogsOutOnA401WithTheNewApi() {
        val preferences = PreferencesManager(app)
        preferences.useNewApi = true
        preferences.accessToken = "expired"
        // useNewApi is set before the 401 arrives, and the expected result is a logout: the token
        // is cleared and the login screen is the next activity started.
        answer(error(401, "v2/app/users/1/tvs", "{}", "Unauthorized"))
        assertNull(preferences.accessToken)
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun serviceCallbackV3ReadsTheErrorBody() {
        var said: String? = null
        val callback = object : ServiceCallbackV3<String>() {
            override fun onSuccess(response: String?) { said = "success $response" }
            override fun onError(code: String, message: String) { said = "error $code $message" }
            override fun onSuspended(message: String?) { said = "suspended $message" }
        }
        callback.onResponse(dummyCall(), Response.error(400,
            "{\"errorCode\":\"INVALID_CREDENTIALS\",\"errorMessage\":\"Wrong password\"}".toResponseBody(json)))
        assertEquals("error INVALID_CREDENTIALS Wrong password", said)
        callback.onResponse(dummyCall(), Response.error(500, "".toResponseBody(json)))
        assertEquals("error ${ServiceCallbackV3.UNCONTROLLED_ERROR} ${ApiManager.errorMessageDefault}", said)
        // Cleared so the 502 check cannot pass on the value left by the 500 case.
        said = null
        callback.onResponse(dummyCall(), Response.error(502, "<html>Bad Gateway</html>".toResponseBody(json)))
        assertEquals("error ${ServiceCallbackV3.UNCONTROLLED_ERROR} ${ApiManager.errorMessageDefault}", said)
    }

    @Test
    fun headerInterceptorAddsTheLegacyHeadersOnlyWithoutTheNewApi() {
        val preferences = PreferencesManager(app)
        fun sent(): Request {
            var request: Request? = null
            // Application interceptors run in the order they were added, so this last one sees the
            // request after HeaderInterceptor has changed it. It answers 200 itself, which keeps
            // the call off the network.
            val client = OkHttpClient.Builder().addInterceptor(HeaderInterceptor()).addInterceptor(Interceptor { chain ->
                request = chain.request()
                okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("".toResponseBody(json)).build()
            }).build()
            client.newCall(Request.Builder().url("http://127.0.0.1/api/v2/constants").build()).execute().close()
            return request!!
        }
        preferences.useNewApi = false
        sent().let {
            assertEquals("APP", it.header("Channel"))
            assertEquals("ANDROID", it.header("MobileOS"))
            assertEquals("MOBILE", it.header("Device-Type"))
            assertNull(it.header("Device-Id"))
        }
        // With the new API the legacy headers are gone and Device-Id carries the stored device id.
        preferences.useNewApi = true
        preferences.deviceId = "mdev-1"
        sent().let {
            assertNull(it.header("Channel"))
            assertEquals("mdev-1", it.header("Device-Id"))
        }
    }

    @Test
    fun userMapperFillsItsDefaultsForNulls() {
        // Only the id is set, and every other field is null to show which ones get defaults:
        // playlists becomes empty, the trial flag becomes true and userName stays null.
        val user = UserModelMapper.map(ResUserModel(7, null, null, null, null, null, null, null, null, null, null, null, null))
        assertEquals(emptyList<Any>(), user.playlists)
        assertEquals(true, user.isConsumedFreeStreamingAsPremiumTrial)
        assertNull(user.userName)
    }
}
