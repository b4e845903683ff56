/*
 * Signs a user into Firebase through Facebook Login and hands the result to the caller as a
 * Profile. The Facebook SDK's access token is exchanged for a Firebase credential. After sign-in
 * succeeds, the user's email, name, uid, a token from getUser and, when a photo URL exists, a
 * downloaded photo file are passed to the caller's lambda. initFacebook must run before
 * handleFacebookAccessToken or logOut, because it assigns the shared lateinit auth. The hosting
 * activity must forward onActivityResult to this class, so that the shared callbackManager can
 * dispatch login results. Sign-in failures arrive as a Profile holding only an error message, and
 * cancellation signs out of both services.
 */
package com.telnotia.telnotia.commons.socialauth

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.firebase.Firebase
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.auth
import com.telnotia.telnotia.commons.socialauth.FirebaseUtils.getUser

private const val TAG = "AuthFacebook"

class AuthFacebook(private val activity: AppCompatActivity) {

    companion object {
        private val PERMISIONS = listOf("public_profile", "email")
        /**
         * Lives in the companion, so it is one instance per process shared by every AuthFacebook,
         * and all login results pass through it.
         */
        val callbackManager = CallbackManager.Factory.create()
        /**
         * Static and lateinit: calling logOut or completing a login before any initFacebook call
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var auth: FirebaseAuth
    }

    // region init login
    fun initFacebook(profile: (Profile) -> Unit) {
        Log.d(TAG, "initFacebook")
        // Initialize Firebase Auth
        auth = Firebase.auth

        // Restores an existing session. If Firebase already has a user and Facebook still holds an
        // access token, the user is signed in again with that token, so the profile arrives
        // without showing the login screen.
        auth.currentUser?.let { currentUser ->
            currentUser.getUser(activity){ userToken ->
                Log.d(TAG, "initFacebook:" + currentUser.email)
                // With no cached Facebook token this path delivers nothing, and the caller must
                // start login.
                AccessToken.getCurrentAccessToken()?.let{ token ->
                    handleFacebookAccessToken(activity, token) {
                        profile(it)
                    }
                }

            }
        }

        LoginManager.getInstance().registerCallback(callbackManager, object :
            FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                Log.d(TAG, "facebook:onSuccess:$result")
                handleFacebookAccessToken(activity, result.accessToken) {
                    profile(it)
                }
            }
            override fun onCancel() {
                Log.d(TAG, "LoginManager: onCancel")
                // Cancelling signs out of both Firebase and Facebook, so no partial session
                // remains, and the profile lambda is not called.
                logOut()
            }
            override fun onError(error: FacebookException) {
                // Errors are only logged, and the profile lambda is never called for them.
                error.printStackTrace()
                Log.w(TAG, "LoginManager: onError:" + error.message)
            }
        })
    }
    // endregion

    // region facebook access token
    private fun handleFacebookAccessToken(activity: AppCompatActivity, token: AccessToken, profile: (Profile) -> Unit) {
        // The listener is tied to the activity, so it is removed if the activity stops before
        // sign-in completes.
        val credential = FacebookAuthProvider.getCredential(token.token)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    // Sign in success, pass on the signed-in user's profile
                    auth.currentUser?.let { currentUser ->
                        currentUser.getUser(activity){ userToken ->
                            Log.d(TAG, "handleFacebookAccessToken:" + currentUser.email + " photo:" + currentUser.photoUrl)
                            // The path is only checked for emptiness; the full URI string is what
                            // gets extended below.
                            val photoUrl = currentUser.photoUrl?.path
                            if (photoUrl != null && photoUrl.isNotEmpty()) {
                                // Appending "?height=256" to the photo URL requests a
                                // 256-pixel-tall image from Facebook's picture endpoint.
                                val photoUri = Uri.parse(currentUser.photoUrl.toString()+"?height=256")
                                Log.d(TAG, "handleFacebookAccessToken: nueva photo:" + photoUri)
                                // In this branch the profile is delivered only when
                                // createFileFromUri invokes its callback with the file.
                                FirebaseUtils.createFileFromUri(activity, photoUri){photoFile ->
                                    profile(Profile(socialMedia = SocialMedia.FACEBOOK, email = currentUser.email, name = currentUser.displayName, token = userToken, id = currentUser.uid, fileProfile = photoFile))
                                }
                            } else {
                                Log.d(TAG, "handleFacebookAccessToken:antes NO HAY URI")
                                profile(Profile(socialMedia = SocialMedia.FACEBOOK, email = currentUser.email, name = currentUser.displayName, token = userToken, id = currentUser.uid))
                            }

                        }
                    }
                } else {
                    // If sign in fails, pass on the error message
                    Log.w(TAG, "signInWithCredential:failure handleFacebookAccessToken:" + task.exception)
                    // A FirebaseAuthUserCollisionException, where the email already belongs to an
                    // account with a different sign-in method, produces the same result as every
                    // other failure: a Profile carrying only the localized message.
                    if (task.exception is FirebaseAuthUserCollisionException){
                        profile(Profile(socialMedia = SocialMedia.FACEBOOK, errorMessage = task.exception?.localizedMessage))
                    } else {
                        profile(Profile(socialMedia = SocialMedia.FACEBOOK, errorMessage = task.exception?.localizedMessage))
                    }
                }
            }
    }
    // endregion

    // region check login
    fun isLoggedIn(): Boolean {
        // Looks only at Facebook's cached token, not the Firebase session. Any non-null, unexpired
        // token counts as logged in.
        val accessToken = AccessToken.getCurrentAccessToken()
        val isLoggedIn = accessToken != null && !accessToken.isExpired
        Log.d(TAG, "isLoggedIn:$isLoggedIn token:$accessToken")
        return isLoggedIn
    }
    // endregion

    // region login
    fun logOut(){
        Log.d(TAG, "LOGOUT")
        auth.signOut()
        LoginManager.getInstance().logOut()
    }

    /**
     * Must be called from the hosting activity's onActivityResult, or the callback registered in
     * initFacebook never receives the login result.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    fun login(){
        // Opens Facebook's login flow asking for public_profile and email. The outcome arrives
        // through onActivityResult and callbackManager, so initFacebook must have registered the
        // callback first.
        LoginManager.getInstance().logInWithReadPermissions(activity, PERMISIONS)
    }
    // endregion
}
