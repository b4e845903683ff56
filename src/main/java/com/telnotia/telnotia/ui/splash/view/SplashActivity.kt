/*
 * Shows the splash layout, hands the startup checks to the presenter, and acts on its verdict:
 * onboarding, the hold screen, the main screen, or an update dialog. It also refreshes a stored
 * social-login token through the provider recorded with it. Onboarding, main and the dialog close
 * the splash through the overridden finish, which fades the content out.
 */
package com.telnotia.telnotia.ui.splash.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.enableEdgeToEdge
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.firebase.analytics.soAnalytics
import com.telnotia.telnotia.commons.socialauth.AuthFacebook
import com.telnotia.telnotia.commons.socialauth.AuthGoogle
import com.telnotia.telnotia.commons.socialauth.SocialMedia
import com.telnotia.telnotia.ui.commons.base.BaseActivity
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.onBoard.view.OnBoardActivity
import com.telnotia.telnotia.ui.splash.SplashContract
import com.telnotia.telnotia.ui.splash.presenter.SplashPresenter
import com.telnotia.telnotia.ui.userOnHold.view.UserOnHoldActivity
import com.telnotia.telnotia.ui.views.extensions.openGooglePlay
import com.telnotia.telnotia.ui.views.extensions.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SplashActivity : Hilt_SplashActivity(), SplashContract.View {
    val presenter: SplashContract.Presenter by lazy { SplashPresenter(this) }
    val authGoogle : AuthGoogle by lazy { AuthGoogle(this) }
    val authFacebook: AuthFacebook by lazy { AuthFacebook(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContentView(R.layout.activity_splash)
        // Starts the presenter chain that ends in onMinVersionOK, goToMain, onSplashFinished or a
        // suspension callback.
        presenter.checkMinVersion(this)
        soAnalytics(this)
        checkSocialToken()
    }

    private fun checkSocialToken() {
        // Only a non-empty stored token is refreshed, and rrssType picks the provider. A null
        // profile or token leaves fbTokenNew unchanged.
        if (preferencesManager.fbToken.isNotEmpty()) {
            val type = preferencesManager.rrssType
            if (type == SocialMedia.GOOGLE.code) {
                authGoogle.initGoogle { profile ->
                    profile?.token?.let { token ->
                        preferencesManager.fbTokenNew = token
                    }
                }
            } else if (type == SocialMedia.FACEBOOK.code) {
                authFacebook.initFacebook { profile ->
                    profile?.token?.let { token ->
                        preferencesManager.fbTokenNew = token
                    }
                }
            }
        }
    }

    override fun onMinVersionOK() {
        // Logged-out users skip the subscription call and go to onboarding.
        if (preferencesManager.isUserLoggedIn()) {
            presenter.getUserSuscription(this)
            return
        }
        goToOnBoard()
    }

    override fun goToOnBoard() {
        val onBoardIntent = Intent(this, OnBoardActivity::class.java)
        startActivity(onBoardIntent)
        finish()
    }

    override fun goToMain() {
        val mainIntent = Intent(this, MainActivity::class.java)
        // Copies the launching intent's action, data and extras, so whatever opened the splash
        // reaches MainActivity unchanged.
        intent?.let { i ->
            mainIntent.action = i.action
            mainIntent.data = i.data
            i.extras?.let { extras ->
                mainIntent.putExtras(extras)
            }
        }
        startActivity(mainIntent)
        finish()
    }

    override fun finish() {
        // The fade starts on the content root after super.finish and lasts SPLASH_ANIM, 2000 ms.
        super.finish()
        val root = findViewById<View>(android.R.id.content)
        val fadeOutAnim = AnimationUtils.loadAnimation(applicationContext, android.R.anim.fade_out)
        fadeOutAnim.duration = SplashPresenter.SPLASH_ANIM
        root.startAnimation(fadeOutAnim)

    }

    override fun goUserOnHold() {
        val userOnHoldIntent = Intent(this, UserOnHoldActivity::class.java)
        // The splash is not finished here; it stays underneath, and request code 2 routes the
        // return to onActivityResult.
        startActivityForResult(userOnHoldIntent,2)
    }

    override fun onSplashFinished(title: String?, message: String?) {
        // The presenter can call back while the activity is closing; this guard keeps a dialog
        // from being shown on a window that is going away.
        if (!isFinishing && !isDestroyed) {
            showAlertDialog(
                title,
                message,
                false,
                getString(R.string.user_suspended_accept),
                { dialog ->
                    dialog.dismiss()
                    // Opens the store page for this package id, then closes the splash.
                    openGooglePlay("com.telnotia.telnotia")
                    finish()
                },
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){
        super.onActivityResult(requestCode,resultCode, data)
        // Once the hold screen returns, the result code is ignored and the user always goes to
        // main.
        if(requestCode == 2){
            goToMain()
        }
    }
}
