/*
 * Shows the account-on-hold screen with HTML-formatted texts and three ways out, each of which
 * logs an analytics event. The user can switch to the free plan through the presenter, open the
 * payment-update page in a web view, or tap the toolbar cancel button. The presenter calls back
 * into close or showError, and both of these just finish the activity.
 */
package com.telnotia.telnotia.ui.userOnHold.view

import android.os.Bundle
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getWebUrlLogged
import com.telnotia.telnotia.commons.navigateToWebView
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.databinding.ActivityUserOnholdBinding
import com.telnotia.telnotia.ui.commons.base.BaseActivity
import com.telnotia.telnotia.ui.userOnHold.UserOnHoldContract
import com.telnotia.telnotia.ui.userOnHold.presenter.UserOnHoldPresenter
import com.telnotia.telnotia.ui.views.extensions.setTextHTML
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class UserOnHoldActivity : Hilt_UserOnHoldActivity(), UserOnHoldContract.View {

    private var binding: ActivityUserOnholdBinding? = null
    /**
     * Lazy, so the presenter is only created once the switch-to-free text is first tapped.
     */
    val presenter: UserOnHoldContract.Presenter by lazy { UserOnHoldPresenter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setupSystemBars(R.color.colorPrimaryDark, R.color.dark_gray)

        binding = ActivityUserOnholdBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.txtOnHoldnSubtitle1?.let {
            it.setTextHTML(getString(R.string.user_onhold_subtitle1))
        }
        binding?.txtOnHoldnSubtitle2?.let {
            it.setTextHTML(getString(R.string.user_onhold_subtitle2))
        }
        binding?.txtSwitchToFree?.let {
            it.setTextHTML(getString(R.string.user_onhold_switch_to_free))
        }

        // The toolbar layout acts as the action bar, with the title and up arrow hidden, leaving
        // only its cancel button.
        setSupportActionBar(binding?.toolbar?.root)
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        setUpListeners()
    }

    private fun setUpListeners() {
        binding?.txtSwitchToFree?.setOnClickListener {
            presenter.switchToFree(this)
            // Logged as soon as the request starts, before its outcome is known.
            AnalyticsManager().logEvent("screen_user_onhold_click_free")
        }
        binding?.btnOnHoldUpdateInfo?.setOnClickListener {
            navigateToWebView(
                this,
                getWebUrlLogged(this, "https://%sweb.sample.example/settings/update-payment-info/%s/%s")
            )
            AnalyticsManager().logEvent("screen_user_onhold_click_update")
            // Finishes right after launching the web view, without waiting for any result from it.
            finish()
        }
        binding?.toolbar?.buttonCancelToolbar?.setOnClickListener {
            AnalyticsManager().logEvent("screen_user_onhold_click_X")
            finish()
        }
    }

    override fun close() {
        finish()
    }

    override fun showError(message: String?) {
        finish()
    }

    /**
     * Back presses are ignored, so the screen is left only through the buttons above or a
     * presenter callback.
     */
    override fun onBackPressed() {
        /* Not Implemented */
    }

}
