/*
 * Runs the sign-up screen. Email sign-up checks the name, email and password fields and passes
 * them to SignupPresenter. Google and Facebook sign-up first obtain a social Profile, keep it in
 * myProfile, and open SignupTermsActivity for a result; a RESULT_OK from that screen sends the
 * stored profile to the presenter's social check. The presenter answers through the
 * SignupContract.View methods here, which save tokens in preferencesManager, show errors inline or
 * in dialogs, set analytics properties, or open MainActivity.
 */
package com.telnotia.telnotia.ui.signup.view

import com.telnotia.telnotia.ui.commons.base.BaseActivity
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.commons.hideKeyboard
import com.telnotia.telnotia.commons.socialauth.AuthFacebook
import com.telnotia.telnotia.commons.socialauth.AuthGoogle
import com.telnotia.telnotia.commons.socialauth.FirebaseUtils
import com.telnotia.telnotia.commons.socialauth.Profile
import com.telnotia.telnotia.commons.socialauth.SocialMedia
import com.telnotia.telnotia.data.models.authentication.UserLoggedModel
import com.telnotia.telnotia.databinding.ActivitySignupBinding
import com.telnotia.telnotia.ui.login.Errors
import com.telnotia.telnotia.ui.login.SignupContract
import com.telnotia.telnotia.ui.login.isEmailValid
import com.telnotia.telnotia.ui.login.isNameValid
import com.telnotia.telnotia.ui.login.isPassValid
import com.telnotia.telnotia.ui.login.presenter.SignupPresenter
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.views.extensions.makeClearableEditText
import com.telnotia.telnotia.ui.views.extensions.setMessageWithClickableLink
import com.telnotia.telnotia.ui.views.extensions.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint

private const val TAG = "SignupActivity"

@AndroidEntryPoint(BaseActivity::class)
class SignupActivity : Hilt_SignupActivity(), SignupContract.View {

    private lateinit var binding: ActivitySignupBinding
    /**
     * Profile from the last complete Google or Facebook sign-in. It stays null during email
     * sign-up, and doError relies on that to decide whether to mark the input fields.
     */
    var myProfile: Profile? = null

    /**
     * Each helper is created on first access and then reused for the life of the activity.
     */
    val presenter: SignupContract.Presenter by lazy { SignupPresenter(this) }
    val authGoogle: AuthGoogle by lazy { AuthGoogle(this) }
    val authFacebook: AuthFacebook by lazy { AuthFacebook(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBars(R.color.colorPrimaryDark, R.color.colorPrimaryDark)
        binding = ActivitySignupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initToolbar and initViews both read binding, so they must run after it is inflated and
        // set as the content view.
        initToolbar()
        initViews()
        initSocialMedia()
    }

    /**
     * Registers the Google callback once, at creation. If it returns a profile while a Google
     * session is active, that session is signed out and the profile is only logged; the sign-up
     * itself goes through the REQUEST_GOOGLE_AUTH branch of onActivityResult.
     */
    private fun initSocialMedia() {
        authGoogle.initGoogle {
            it?.let { profile ->
                if (authGoogle.isLoggedIn(this)) {
                    authGoogle.logOut()
                }
                Log.d(TAG, profile.toString())
            }
        }
    }

    /**
     * Runs on every Facebook button press, just before login. The callback always signs out of
     * Facebook first. A profile with email, name and token is kept and opens the terms screen;
     * otherwise the dialog shows the profile's error message, or a generic text when that message
     * is null.
     */
    private fun initFB() {
        authFacebook.initFacebook {
            authFacebook.logOut()

            it?.let { profile ->
                if (profile.email != null && profile.name != null && profile.token != null) {
                    myProfile = profile
                    startActivityForResult(
                        Intent(
                            this@SignupActivity,
                            SignupTermsActivity::class.java
                        ), REQUEST_TERMS
                    )
                    Log.d(TAG, profile.toString())
                } else {
                    showAlertDialog(
                        title = getString(R.string.signup_error_dialog_title),
                        message = profile.errorMessage
                            ?: getString(R.string.signup_error_dialog_desc),
                        cancelable = true,
                        positiveButtonText = getString(R.string.button_ok),
                        positiveButtonAction = { dialog -> dialog.dismiss() }
                    )
                }
            }
        }
    }

    /**
     * Every result goes to the Facebook helper first and is then checked against both request
     * codes. A terms result other than RESULT_OK does nothing, and myProfile stays set until the
     * next sign-in replaces it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        authFacebook.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_TERMS && resultCode == Activity.RESULT_OK) {
            // The !! assertions hold because myProfile is assigned only after email, name and
            // token were checked for null; if myProfile is null, the call is skipped.
            myProfile?.run {
                presenter.checkSignupRRSS(
                    this@SignupActivity,
                    email!!,
                    name!!,
                    token!!,
                    id,
                    socialMedia,
                    fileProfile
                )
            }
        }

        // Handles the Google result the same way as the Facebook path: a complete profile is
        // stored and opens the terms screen. An incomplete one is reported through FirebaseUtils,
        // and its error text is formatted into the dialog message.
        if (requestCode == REQUEST_GOOGLE_AUTH) {
            authGoogle.onActivityResult(data) {
                it?.let { profile ->
                    Log.d(TAG, "RETURN ON ACTIVITY RESULT: $profile")
                    if (profile.email != null && profile.name != null && profile.token != null) {
                        myProfile = profile
                        startActivityForResult(
                            Intent(
                                this@SignupActivity,
                                SignupTermsActivity::class.java
                            ), REQUEST_TERMS
                        )
                    } else {
                        FirebaseUtils.reportGoogleError(
                            profile.token,
                            profile.email,
                            profile.name,
                            profile.errorMessage
                        )
                        showAlertDialog(
                            title = getString(R.string.signup_error_dialog_title),
                            message = getString(
                                R.string.signup_google_error_dialog_desc,
                                profile.errorMessage
                            ),
                            cancelable = true,
                            positiveButtonText = getString(R.string.button_ok),
                            positiveButtonAction = { dialog ->
                                dialog.dismiss()
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * The toolbar's up arrow behaves like back, and returning true marks the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initToolbar() {
        setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.title.text = getString(R.string.signup_title)

        // The built-in title is hidden because the text is set on the layout's own title view
        // above.
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowTitleEnabled(false)
            it.setHomeAsUpIndicator(R.drawable.ic_arrow_left_24px)
        }
    }

    /**
     * The click action passed to setMessageWithClickableLink opens URL_TERMS in a Custom Tab with
     * a black toolbar.
     */
    private fun setTermText() {
        val text = getString(R.string.signup_policy)
        binding.chkTermText.setMessageWithClickableLink(
            getString(R.string.signup_term),
            text,
            getColor(R.color.white_50)
        ) {
            CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ContextCompat.getColor(this, R.color.black))
                        .build()
                )
                .build().launchUrl(this, Uri.parse(URL_TERMS))
        }
    }

    private fun initViews() {
        setUpListeners()
        setTermText()
        // Runs once at start, so the email button's enabled state matches the initially empty
        // fields before any input.
        setNoErrorPassword()

        with(binding) {
            // Both callbacks given to makeClearableEditText hide the error and re-check the email
            // button. The name field uses the email variant, which resets the email field's
            // background.
            signupEdittextName.makeClearableEditText({ setNoErrorEmail() }, { setNoErrorEmail() })
            signupEdittextEmail.makeClearableEditText({ setNoErrorEmail() }, { setNoErrorEmail() })
            signupEdittextPassword.makeClearableEditText(
                { setNoErrorPassword() },
                { setNoErrorPassword() })
        }
    }

    private fun setNoErrorPassword() {
        setNoError(binding.loginTextviewError, binding.signupEdittextPassword)
    }

    private fun setNoErrorEmail() {
        setNoError(binding.loginTextviewError, binding.signupEdittextEmail)
    }

    private fun setUpListeners() {
        // Switches the password field between the two input types and swaps the eye icon. Any
        // input type other than PASSWORD_STATE_1, including the starting one, switches the field
        // to PASSWORD_STATE_1.
        binding.toggleEye.setOnClickListener {
            if (binding.signupEdittextPassword.inputType == PASSWORD_STATE_1) {
                binding.signupEdittextPassword.inputType = PASSWORD_STATE_2
                binding.toggleEye.setBackgroundResource(R.drawable.ic_see)
            } else {
                binding.signupEdittextPassword.inputType = PASSWORD_STATE_1
                binding.toggleEye.setBackgroundResource(R.drawable.ic_see_open)
            }

            // Puts the cursor after the last character once the input type has changed.
            binding.signupEdittextPassword.text?.let { text ->
                binding.signupEdittextPassword.setSelection(text.length)
            }
        }

        // Passes the raw field texts to the presenter, which replies through the View callbacks
        // below.
        binding.buttonEmail.setOnClickListener {
            AnalyticsManager().logEvent(
                ANALYTICS_CLICK_SIGNUP_EMAIL,
                AnalyticsManager().getBundlePageName(ANALYTICS_SIGNUP_SCREEN)
            )
            hideKeyboard(this)
            presenter.checkSignup(
                this,
                binding.signupEdittextName.text.toString(),
                binding.signupEdittextEmail.text.toString(),
                binding.signupEdittextPassword.text.toString()
            )
        }

        // initFB must run before login so that the callback handling the outcome is already in
        // place.
        binding.lytSocialContent.buttonFacebook.setOnClickListener {
            AnalyticsManager().logEvent(
                ANALYTICS_CLICK_SIGNUP_FB,
                AnalyticsManager().getBundlePageName(ANALYTICS_SIGNUP_SCREEN)
            )
            initFB()
            authFacebook.login()
        }

        // The outcome is handled in onActivityResult under REQUEST_GOOGLE_AUTH.
        binding.lytSocialContent.buttonGoogle.setOnClickListener {
            AnalyticsManager().logEvent(
                ANALYTICS_CLICK_SIGNUP_GOOGLE,
                AnalyticsManager().getBundlePageName(ANALYTICS_SIGNUP_SCREEN)
            )
            authGoogle.startAuth()
        }

        binding.signupLoginButton.setOnClickListener {
            goLogin()
        }
    }

    /**
     * Finishing after starting LoginActivity takes sign-up off the back stack.
     */
    private fun goLogin() {
        startActivity(Intent(this@SignupActivity, LoginActivity::class.java))
        finish()
    }

    /**
     * Hides the shared error text and restores the given field's normal background. The email
     * button is enabled only when the password, email and name all pass their validators; for
     * example, a valid email and password with an invalid name leave it disabled.
     */
    private fun setNoError(textview: TextView, edittext: EditText) {
        textview.visibility = View.GONE
        edittext.setBackgroundResource(R.drawable.edit_text_background)
        binding.buttonEmail.isEnabled =
            (isPassValid(binding.signupEdittextPassword.text.toString()) &&
                isEmailValid(binding.signupEdittextEmail.text.toString())) &&
                    isNameValid(binding.signupEdittextName.text.toString())
    }

    /**
     * Email sign-up also stores the password, while the social variant below stores the provider
     * token and id instead.
     */
    override fun saveCredentials(
        email: String,
        password: String,
        accessToken: String,
        refreshToken: String,
        deviceId: String
    ) {
        preferencesManager.apply {
            this.email = email
            this.password = password
            isPushTokenSendToBE = true
            this.accessToken = accessToken
            this.refreshToken = refreshToken
            this.deviceId = deviceId
        }
    }

    override fun saveCredentialsRRSS(
        email: String,
        fbToken: String,
        fbId: String?,
        fbName: String?,
        sourceId: SocialMedia,
        accessToken: String,
        refreshToken: String,
        deviceId: String
    ) {
        // fbId and fbName are written only when non-null, so a null keeps whatever
        // preferencesManager already holds. rrssType records the provider through its code.
        preferencesManager.apply {
            this.email = email
            isPushTokenSendToBE = true
            this.accessToken = accessToken
            this.refreshToken = refreshToken
            this.deviceId = deviceId
            rrssType = sourceId.code
            this.fbToken = fbToken
            fbId?.let {
                this.fbId = it
            }
            fbName?.let {
                this.fbName = it
            }
        }
    }

    /**
     * Marks both the email and password fields as errors. Later edits clear the text through
     * setNoError, one field background at a time.
     */
    override fun doError(error: String) {
        with(binding) {
            loginTextviewError.isVisible = true
            loginTextviewError.text = error
            signupEdittextEmail.setBackgroundResource(R.drawable.edit_text_error_background)
            signupEdittextPassword.setBackgroundResource(R.drawable.edit_text_error_background)
        }
    }

    /**
     * Picks the reaction by error code. A password error marks that field and shows a fixed
     * message, a suspended account gets its own dialog, and an existing email adds a button that
     * goes to LoginActivity. Any other code shows the message as received.
     */
    override fun doError(errorCode: Int, error: String) {
        when (errorCode) {
            Errors.Email.PASSWORD_ERROR.error -> {
                binding.signupEdittextPassword.setBackgroundResource(R.drawable.edit_text_error_background)
                showAlertDialog(
                    title = getString(R.string.signup_error_dialog_title),
                    message = getString(R.string.signup_password_error),
                    cancelable = true,
                    positiveButtonText = getString(R.string.button_ok),
                    positiveButtonAction = { dialog -> dialog.dismiss() }
                )
            }
            Errors.Email.SUSPENDED.error -> {
                val titleDialog = getString(R.string.user_suspended_title)
                val descDialog = getString(R.string.user_suspended_message)
                val acceptButton = getString(R.string.user_suspended_accept)
                showAlertDialog(
                    title = titleDialog,
                    message = descDialog,
                    cancelable = true,
                    positiveButtonText = acceptButton,
                    positiveButtonAction = { dialog ->
                        dialog.dismiss()
                    }
                )
            }
            Errors.Email.ALREADY_EXISTS.error -> {
                binding.signupEdittextEmail.setBackgroundResource(R.drawable.edit_text_error_background)
                showAlertDialog(
                    title = getString(R.string.signup_error_dialog_title),
                    message = error,
                    cancelable = true,
                    positiveButtonText = getString(R.string.button_ok),
                    positiveButtonAction = { dialog -> dialog.dismiss() },
                    negativeButtonText = getString(R.string.on_board_login_button),
                    negativeButtonAction = { dialog ->
                        dialog.dismiss()
                        goLogin()
                    }
                )
            }
            else -> {
                // Fields are marked only for email sign-up. During social sign-up myProfile is
                // set, and the typed fields were not sent.
                if (myProfile == null) {
                    binding.signupEdittextEmail.setBackgroundResource(R.drawable.edit_text_error_background)
                    binding.signupEdittextPassword.setBackgroundResource(R.drawable.edit_text_error_background)
                }
                showAlertDialog(
                    title = getString(R.string.signup_error_dialog_title),
                    message = error,
                    cancelable = true,
                    positiveButtonText = getString(R.string.button_ok),
                    positiveButtonAction = { dialog -> dialog.dismiss() }
                )
            }
        }
    }

    /**
     * Saves the session, sets isArtist to false and RESULT_OK, then replaces this screen with
     * MainActivity.
     */
    override fun goToMain(accessToken: String, refreshToken: String, deviceId: String, userId: Int) {
        preferencesManager.apply {
            this.accessToken = accessToken
            this.refreshToken = refreshToken
            this.deviceId = deviceId
            this.userId = userId
            isArtist = false
        }
        setResult(Activity.RESULT_OK)
        startActivity(Intent(this@SignupActivity, MainActivity::class.java))
        finish()
    }

    /**
     * Copies the logged user's membership values into analytics user properties.
     */
    override fun analytics(userLogged: UserLoggedModel) {
        AnalyticsManager().userProperty(ANALYTICS_MEMBERSHIP_TYPE, userLogged.getMemberShip())
        AnalyticsManager().userProperty(ANALYTICS_MEMBER_TYPE, userLogged.getMemebarType())
    }

    companion object {
        private const val URL_TERMS = "https://company.example/privacy-policy/"
        private const val PASSWORD_STATE_1 = 144 // InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        private const val PASSWORD_STATE_2 = 129 // InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        /**
         * These request codes separate the terms result from the Google sign-in result in
         * onActivityResult.
         */
        private const val REQUEST_TERMS = 100
        private const val REQUEST_GOOGLE_AUTH = 1000
        private const val TAG = "SignupActivity"
        private const val ANALYTICS_CLICK_SIGNUP_EMAIL = "click_signup_email"
        private const val ANALYTICS_CLICK_SIGNUP_FB = "click_signup_facebook"
        private const val ANALYTICS_CLICK_SIGNUP_GOOGLE = "click_signup_google"
        private const val ANALYTICS_SIGNUP_SCREEN = "register"
        private const val ANALYTICS_MEMBERSHIP_TYPE = "membership_type"
        private const val ANALYTICS_MEMBER_TYPE = "member_type"
    }
}
