/*
 * Signs a user in to Firebase with Apple as the OAuth provider. initApple must run first to build
 * the shared provider builder with email and name scopes. auth then either attaches to a sign-in
 * that FirebaseAuth already has pending or, if there is none, starts the provider sign-in from the
 * given activity. Results are only logged through Dlog, and nothing is returned to the caller.
 */
package com.telnotia.telnotia.commons.socialauth

import android.app.Activity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.telnotia.telnotia.commons.Dlog

class AuthApple {

    fun initApple() {
        provider = OAuthProvider.newBuilder("apple.com")
        provider?.setScopes(mutableListOf("email", "name"))
    }

    // auth apple
    fun auth(activity: Activity) {
        val auth = FirebaseAuth.getInstance()

        val pendingResultTask = auth.pendingAuthResult
        if (pendingResultTask != null) {
            pendingResultTask
                .addOnSuccessListener { authResult ->
                    Dlog.d(TAG, "checkPending:onSuccess:" + authResult)
                }
                .addOnFailureListener { e ->
                    Dlog.w(TAG, "checkPending:onFailure:" + e.message)
                }
        } else {
            Dlog.w(TAG, "checkPending: NO pendingAuthResult")
            // If initApple was never called, provider is null and no sign-in starts.
            provider?.let {
                val pendingResultTask =
                    auth.startActivityForSignInWithProvider( /* activity= */activity, /*provider=*/
                        it.build()
                    )
                pendingResultTask
                    .addOnSuccessListener {
                        Dlog.d(
                            TAG,
                            "activitySignIn:onSuccess:" + it.user
                        )
                    }
                    .addOnFailureListener { e ->
                        Dlog.w(
                            TAG,
                            "activitySignIn:onFailure:" + e.message
                        )
                    }
            }

        }
    }

    companion object {
        /**
         * Lives in the companion, so it is shared by every AuthApple instance, and initApple on
         * one instance affects auth on all the others.
         */
        var provider: OAuthProvider.Builder? = null
        internal const val TAG = "SignUpApple"
    }
}
