/*
 * Gathers Firebase helpers used by the social sign-in flow: reporting Google auth failures to
 * Crashlytics, fetching a fresh ID token for a user, signing out of Firebase, and downloading a
 * photo URI into a local image file. The token and download helpers are callback-based and report
 * failure by passing null rather than throwing.
 */
package com.telnotia.telnotia.commons.socialauth

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telnotia.telnotia.commons.createImageFile
import com.telnotia.telnotia.data.remote.callback.commons.CallbackEmpty
import com.telnotia.telnotia.ui.views.extensions.loadImageFromUri
import java.io.File

object FirebaseUtils {
  private val TAG = "FirebaseUtils"

  fun reportGoogleError(
    token: String?,
    email: String?,
    name: String?,
    fireBaseError: String?
  ) {
    Log.w(TAG, "reportGoogleError: $fireBaseError")

    // Only whether each value is null is recorded, never the values themselves.
    val isTokenEmpty = token == null
    val isEmailEmpty = email == null
    val isNameEmpty = name == null

    try {
      val message = "Google Auth Error: $fireBaseError isTokenEmpty=$isTokenEmpty isEmailEmpty=$isEmailEmpty isNameEmpty=$isNameEmpty"
      FirebaseCrashlytics.getInstance().recordException(Exception(message))
      Log.w(TAG, "reportGoogleError:recordException: $message")

    } catch (ex: Exception) {
      ex.printStackTrace()

      FirebaseCrashlytics.getInstance().log("An error has occurred in reportGoogleError")

    }
  }


  // Get Firebase token
  fun FirebaseUser.getUser(activity: AppCompatActivity, token: (String?) -> Unit) {
    // Forces a token refresh, and the callback fires once on completion with the token, or null on
    // failure; the listener is tied to the activity's lifecycle.
    var tokenVal : String? = null
    getIdToken(true).addOnCompleteListener(activity) { tokenTask ->
      if (tokenTask.isSuccessful) {

        Log.d(TAG, "getUser:: email:${email}")
        tokenVal = tokenTask.result?.token
      } else {
        Log.w(TAG, "signInWithCredential:failure:${tokenTask.exception}")
      }
      token(tokenVal)
    }
  }

  fun signOut() {
    val auth = Firebase.auth
    auth.signOut()
  }

  fun createFileFromUri(
    context: Context, uri: Uri, file: (File?) -> Unit
  ) {

    val fileProfile = createImageFile(context = context)
    // When no target file can be created, the callback gets null at once and no download starts.
    if (fileProfile==null) {
      Log.e(TAG, "onError: NO SE HA PODIDO BAJAR LA FOTO")
      file(null)
      return
    }
    // Success hands back the written file, while error and suspension both yield null.
    fileProfile.loadImageFromUri(uri, object : CallbackEmpty {
        override fun onSuccess() {
          Log.d(TAG, "onSuccess:${fileProfile.absoluteFile}")
          file(fileProfile)
        }
        override fun onError(errorCode: Int, message: String, hasFreeTrial: Boolean) {
          Log.e(TAG, "onError:${message}")
          file(null)
        }

        override fun onSuspended(message: String?) {
          Log.e(TAG, "onSuspended:${message}")
          file(null)
        }
      }
    )
  }
}
