/*
 * Drives Google sign-in for an activity and turns the outcome into Profile callbacks. initGoogle
 * must run first: it stores the Firebase auth instance and the sign-in client in companion fields
 * shared by every instance, and reports a user who is already signed in. startAuth opens the
 * sign-in screen, and the host activity must pass the result to onActivityResult. That method
 * exchanges the Google ID token for a Firebase credential in firebaseAuthWithGoogle, which
 * refreshes the Firebase token and may download the profile photo into a file. The callback then
 * gets either a filled Profile or one carrying only errorMessage.
 */
package com.telnotia.telnotia.commons.socialauth

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.auth
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.socialauth.FirebaseUtils.getUser
import java.io.File

class AuthGoogle(private val activity: AppCompatActivity){

    /**
     * These fields are shared across all AuthGoogle instances, so the last initGoogle call decides
     * which activity's client is used; calling the other methods before initGoogle throws because
     * the lateinit fields are unset.
     */
    companion object {
        private val TAG = "AuthGoogle"
        private lateinit var auth: FirebaseAuth
        private lateinit var googleSignInClient: GoogleSignInClient
        /**
         * The host activity must match this request code in its result handler before forwarding
         * the data to onActivityResult.
         */
        const val RC_SIGN_IN_GOOGLE = 1000
        /**
         * Builds the GOOGLE Profile from the Firebase user and token, attaching the downloaded
         * photo file only when one exists.
         */
        private fun sendProfileWithPhoto(
            profile: (Profile) -> Unit, user: FirebaseUser, token: String?, file: File?
        ) {
            if (file != null) {
                Log.d(TAG, "TENGO LA FOTO:${file.absoluteFile}")

                profile(
                    Profile(
                        SocialMedia.GOOGLE, user.email, user.displayName, token, user.uid, file
                    )
                )

            } else {
                Log.d(TAG, "NO TENGO LA FOTO")

                profile(
                    Profile(
                        SocialMedia.GOOGLE, user.email, user.displayName, token, user.uid
                    )
                )

            }
        }
    }

    fun initGoogle(profile: (Profile) -> Unit) {
        auth = Firebase.auth
        // Only a user already signed into Firebase is reported here, and only after the forced
        // token refresh completes, so this callback arrives after initGoogle has returned.
        auth.currentUser?.let {
            it.getUser(activity) { token ->
                val uid = it.photoUrl
                val mail = it.email
                Log.d(TAG, "initGoogle: photo:$uid email:$mail")
                val account = GoogleSignIn.getLastSignedInAccount(activity)
                // A Firebase session alone is not enough: without a cached Google account no
                // Profile is emitted, and the emitted Profile uses the Google account id rather
                // than the Firebase uid.
                if (account != null) {
                    Log.d(TAG, "initGoogle:** ya está loggeado")
                    profile(
                        Profile(
                            SocialMedia.GOOGLE, account.email, account.displayName, token, account.id
                        )
                    )
                }
            }
        }

        // Configure sign-in to request the user's ID, email address, and basic profile.
        // ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(activity.getString(R.string.default_web_client_id)).requestEmail()
                .build()

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(activity, gso)
 
    }

    fun startAuth() {
        Log.d(TAG, "startAuth")
        val signInIntent: Intent = googleSignInClient.getSignInIntent()
        activity.startActivityForResult(signInIntent, RC_SIGN_IN_GOOGLE)
    }

    /**
     * No cached account yields null, and null == true is false, so only an account that is present
     * and unexpired counts.
     */
    fun isLoggedIn(context: Context): Boolean {
        return GoogleSignIn.getLastSignedInAccount(context)?.let {
            !it.isExpired
        } == true
    }

    fun logOut() {
        googleSignInClient.signOut()
    }

    fun onActivityResult(data: Intent?,profile: (Profile) -> Unit) {
        // The Task returned from this call is always completed, no need to attach
        // a listener.
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)

        Log.d(TAG, "onActivityResult ANTES de try task:" + task.isSuccessful)

        try {
            val account = task.getResult(ApiException::class.java)
            // A null account or a missing ID token ends the flow here without invoking the
            // callback.
            account?.let {
                Log.d(TAG, "TENEMOS EMAIl: ${it.email} NOM: ${it.displayName} isExpired:${it.isExpired}")
                it.idToken?.let { idToken ->

                    firebaseAuthWithGoogle(idToken) { prof ->
                        profile(prof)
                    }
                }
            }

        } catch (e: ApiException) {
            // The ApiException status code indicates the detailed failure reason.
            Log.e(TAG, "catch Google sign in failed:${e.message} ${e.statusCode}")
            // Cancel and in-progress codes are swallowed, so the caller gets no Profile; every
            // other failure is reported through errorMessage.
            when (e.statusCode) {
              12501 -> {
                // SIGN IN CANCELLED

              }
              12502 -> {
                // SIGN IN CURRENTLY IN PROGRESS

              }
              else -> {
                profile(Profile(SocialMedia.GOOGLE, errorMessage = e.message))
              }
            }

        }
    }

    private fun firebaseAuthWithGoogle(idToken: String, profile: (Profile) -> Unit) {

        val credential = GoogleAuthProvider.getCredential(idToken, null)
       // The listener is scoped to the activity, so it is dropped if the activity stops before
       // sign-in finishes.
       auth.signInWithCredential(credential).addOnCompleteListener(activity) { task ->
            Log.d(TAG, "DESPUES DE addOnCompleteListener:${task.exception}")
            if (task.isSuccessful) {

              // If no current user is set despite success, nothing is emitted.
              auth.currentUser?.let { user ->
                user.getUser(activity) { token ->
                        Log.d(TAG, "firebaseAuthWithGoogle:" + user.email + " photo:${user.photoUrl}")

                       user.photoUrl?.let { uriPhoto ->
                            Log.d(TAG, "TENGO LA FOTO:${uriPhoto}")
                            Log.d(
                                TAG,
                                "handleFacebookAccessToken: nueva photo:" + Uri.parse(uriPhoto.toString()
                                    .replace("s96-c", "s256-c"))
                            )

                            // Download failures still produce a Profile, just without the file,
                            // because createFileFromUri reports them as null.
                            FirebaseUtils.createFileFromUri(activity, uriPhoto) { file ->
                                sendProfileWithPhoto(profile, user, token, file)
                            }


                        } ?: run {
                            Log.d(TAG, "NO TENGO LA FOTO")
                            profile(Profile(SocialMedia.GOOGLE,user.email,user.displayName,token,user.uid))
                        }

                    }
                }
            } else {
                // If sign in fails, pass the error back to the caller.
                Log.w(TAG, "signInWithCredential:failure:${task.exception}")
                task.exception?.printStackTrace()

                profile(Profile(SocialMedia.GOOGLE, errorMessage = task.exception?.message))

            }
        }
    }
}
