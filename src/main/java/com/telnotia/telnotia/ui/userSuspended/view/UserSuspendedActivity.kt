/*
 * Shows a blocking screen for a suspended account, built through Hilt on BaseActivity and paired
 * with UserSuspendedPresenter, which it creates with itself as the view. onCreate inflates the
 * view binding, styles the system bars and toolbar, and wires three actions. A clickable link
 * opens a support page in a web view. A refresh button retries login with the stored email and
 * password through the presenter. A logout button wipes preferences and returns to LoginActivity.
 * The presenter answers through saveCredentialsAndFinish or showError, and since back presses are
 * swallowed, the screen closes only through these paths.
 */
package com.telnotia.telnotia.ui.userSuspended.view

import com.telnotia.telnotia.ui.commons.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.content.edit
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.EventsManager
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.commons.navigateToWebView
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.databinding.ActivityUserSuspendedBinding
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.userSuspended.UserSuspendedContract
import com.telnotia.telnotia.ui.userSuspended.presenter.UserSuspendedPresenter
import com.telnotia.telnotia.ui.views.extensions.setMessageWithClickableLink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class UserSuspendedActivity : Hilt_UserSuspendedActivity(), UserSuspendedContract.View {

    /**
     * Lazy, so the presenter is only built on the first refresh click and then reused for the
     * activity's life.
     */
    val presenter: UserSuspendedContract.Presenter by lazy {
        UserSuspendedPresenter(this)
    }

    /**
     * Set in onCreate and read only through safe calls, so any view access is skipped rather than
     * crashing while it is null.
     */
    private var binding: ActivityUserSuspendedBinding? = null

    companion object {
        const val baseURL = "https://app-vendor.example/support/why-has-my-account-been-suspended/"
    }

    /**
     * Empty body, so back presses neither close this screen nor navigate away from it.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        super.setupSystemBars(R.color.colorPrimaryDark, R.color.dark_gray)
        binding = ActivityUserSuspendedBinding.inflate(
            layoutInflater
        )

        setContentView(binding?.root)

        val subtitle2Link = getString(R.string.user_suspended_subtitle2_link)

        // The link text is both inserted into the subtitle string and passed as the span to make
        // clickable, so the formatted content must contain that same text for the link to appear.
        binding?.txtSuspendedSubtitle2?.let {
            it.setMessageWithClickableLink(
                content = getString(
                    R.string.user_suspended_subtitle2,
                    subtitle2Link
                ),
                link = subtitle2Link,
                callback = { view ->
                    navigateToWebView(this, baseURL)
                }
            )
        }

        val toolbar = binding?.toolbar?.toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        binding?.btnSuspendedRefresh?.setOnClickListener {
            presenter.doLogin(preferencesManager.email, preferencesManager.password)
        }

        binding?.btnSuspendedLogout?.setOnClickListener {
            AnalyticsManager().logEvent("logout")
            // Clears every stored preference, including the saved email and password, before
            // disconnecting events and leaving.
            PreferencesManager(this).prefs.edit {
                clear()
            }
            EventsManager.disconnectAll()
            val intent = Intent(this, LoginActivity::class.java)
            // finish() is called before startActivity, so this screen does not stay beneath the
            // login screen.
            finish()
            startActivity(intent)
        }
    }

    /**
     * Invoked through the View contract: it stores the new credentials and subscription, sets
     * isPushTokenSendToBE to true, then closes this screen.
     */
    override fun saveCredentialsAndFinish(email: String, password: String, subscription: Int) {
        PreferencesManager(
            this
        ).apply {
            this.email = email
            this.password = password
            this.isPushTokenSendToBE = true
            this.subscription = subscription
        }
        finish()
    }

    override fun showError(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
