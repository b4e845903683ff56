// Stand-in for Firebase Auth (com.google.firebase:firebase-auth is not served here), a sign-in
// service. Not the real library: only the members this app calls. Signing in with a credential
// makes a user from what the credential carries, and the user's ID token is an unsigned JWT
// (claims sub, email, name, firebase.sign_in_provider) that the app's server stand-in reads.
package com.google.firebase.auth

import android.app.Activity
import android.net.Uri
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import org.json.JSONObject

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

class FirebaseAuth private constructor() {

    var currentUser: FirebaseUser? = null
        private set

    /** No web sign-in flow is ever left pending here. */
    val pendingAuthResult: Task<AuthResult>? = null

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val claims = credential.claims()
        val email = claims?.optString("email")?.ifEmpty { null }
        if (email == null) {
            return Tasks.forException(FirebaseAuthException("The credential names no account"))
        }
        val user = FirebaseUser(
            uid = claims.optString("sub").ifEmpty { "${credential.provider}-$email" },
            email = email,
            displayName = claims.optString("name").ifEmpty { null },
            photoUrl = claims.optString("picture").ifEmpty { null }?.let { Uri.parse(it) },
            provider = credential.provider
        )
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    /** A provider's web flow can't run in this stand-in. */
    fun startActivityForSignInWithProvider(activity: Activity, provider: OAuthProvider): Task<AuthResult> =
        Tasks.forException(FirebaseAuthException("Sign-in with ${provider.providerId} is not available"))

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseUser internal constructor(
    val uid: String,
    val email: String?,
    val displayName: String?,
    val photoUrl: Uri?,
    private val provider: String
) {
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> {
        val claims = JSONObject().put("sub", uid).put("email", email).put("name", displayName)
            .put("firebase", JSONObject().put("sign_in_provider", provider))
        return Tasks.forResult(GetTokenResult("${part("{\"alg\":\"none\"}")}.${part(claims.toString())}."))
    }

    private fun part(text: String) =
        Base64.encodeToString(text.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}

class GetTokenResult(val token: String?)

class AuthResult(val user: FirebaseUser?)

/**
 * What a provider handed over: an ID token (a JWT, whose claims name the account) or an access
 * token standing for one.
 */
open class AuthCredential internal constructor(val provider: String, private val token: String?) {
    internal fun claims(): JSONObject? = try {
        val payload = token!!.split(".")[1]
        JSONObject(String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)))
    } catch (e: Exception) {
        null
    }
}

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential("google.com", idToken)
}

object FacebookAuthProvider {
    @JvmStatic
    fun getCredential(accessToken: String) = AuthCredential("facebook.com", accessToken)
}

class OAuthProvider private constructor(val providerId: String) {
    class Builder internal constructor(private val providerId: String) {
        fun setScopes(scopes: List<String>) = this
        fun build() = OAuthProvider(providerId)
    }

    companion object {
        @JvmStatic
        fun newBuilder(providerId: String) = Builder(providerId)
    }
}

open class FirebaseAuthException(message: String) : Exception(message)

class FirebaseAuthUserCollisionException(message: String) : FirebaseAuthException(message)
