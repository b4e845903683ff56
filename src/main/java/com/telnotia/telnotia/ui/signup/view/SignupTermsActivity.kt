/*
 * Shows the terms consent screen that SignupActivity starts for a result. Tapping create with the
 * checkbox ticked returns RESULT_OK and closes the screen. Tapping it unticked leaves the screen
 * open and gives the checkbox an error drawable until it is ticked. The cancel button closes the
 * screen without setting a result, and back does nothing, so the user must pick one of these two.
 * The SignupContract.View callbacks do nothing here; acceptance is reported only through the
 * activity result.
 */
package com.telnotia.telnotia.ui.signup.view

import com.telnotia.telnotia.ui.commons.base.BaseActivity
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.socialauth.SocialMedia
import com.telnotia.telnotia.data.models.authentication.UserLoggedModel
import com.telnotia.telnotia.databinding.ActivitySignupTermsBinding
import com.telnotia.telnotia.ui.login.SignupContract
import com.telnotia.telnotia.ui.login.presenter.SignupPresenter
import com.telnotia.telnotia.ui.views.extensions.setMessageWithClickableLink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SignupTermsActivity : SignupContract.View, Hilt_SignupTermsActivity() {
    private lateinit var binding: ActivitySignupTermsBinding
    val presenter: SignupContract.Presenter by lazy {
        SignupPresenter(this)
    }

    companion object {
        /**
         * Has the same value as the request code SignupActivity uses when it starts this screen.
         */
        const val SIGNUP_TERMS = 100
        const val URL_POLICY = "https://app.example/privacy-policy/"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.setupSystemBars(R.color.colorPrimaryDark, R.color.dark_gray)
        binding = ActivitySignupTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        setUpListeners()
    }

    private fun initViews() {
        setSupportActionBar(binding.toolbar.root)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // The up arrow is hidden, so the toolbar's cancel button is the only way out besides
        // accepting.
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        setTermText()
    }

    private fun setUpListeners() {
        // Finishing without setResult gives the caller RESULT_CANCELED, so SignupActivity makes no
        // social sign-up call.
        binding.toolbar.buttonCancelToolbar.setOnClickListener {
            finish()
        }

        binding.buttonCreate.setOnClickListener {
            if (binding.chkTerm.isChecked) {
                setResult(RESULT_OK)
                finish()
            } else {
                // setTermText is applied again together with the error drawable.
                binding.chkTerm.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.ic_check_unselected_error))
                setTermText()
            }
        }

        // Only ticking restores the normal selector drawable; unticking changes nothing here.
        binding.chkTerm.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                setTermText()
                binding.chkTerm.setButtonDrawable(ContextCompat.getDrawable(this, R.drawable.selector_check))
            }
        }
    }

    /**
     * The click action opens URL_POLICY in a Custom Tab with a black toolbar, the same way as on
     * the sign-up screen.
     */
    private fun setTermText() {
        binding.chkTermText.setMessageWithClickableLink(getString(R.string.signup_term),
            getString(R.string.signup_policy), getColor(R.color.white_50)) {
            val customTabsIntent: CustomTabsIntent =
                CustomTabsIntent.Builder().setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(this, R.color.black))
                    .build())
                .build()
            customTabsIntent.launchUrl(this, Uri.parse(URL_POLICY))
        }
    }

    override fun doError(errorCode: Int, error: String) { }

    override fun analytics(userLogged: UserLoggedModel) { }

    override fun doError(error: String) { }

    override fun goToMain(
        accessToken: String,
        refreshToken: String,
        deviceId: String,
        userId: Int
    ) { }

    override fun saveCredentials(
        email: String,
        password: String,
        accessToken: String,
        refreshToken: String,
        deviceId: String
    ) { }

    override fun saveCredentialsRRSS(
        email: String,
        fbToken: String,
        fbId: String?,
        fbName: String?,
        sourceId: SocialMedia,
        accessToken: String,
        refreshToken: String,
        deviceId: String
    ) { }

    // Back navigation is disabled on this screen
    override fun onBackPressed() { }

}
