/*
 * Runs the login screen, which takes email/password or Google/Facebook sign-in and hands each
 * attempt to a LoginPresenter, while acting as that presenter's LoginContract.View. Social sign-in
 * results come back through onActivityResult or the Facebook callback. The profile is kept in
 * myProfile, then checked through presenter.checkLoginRRSS. The presenter calls back into the
 * save*, doError, analytics and navigation methods, which write to preferencesManager, show inline
 * errors or dialogs, and open the next screen. A return from the terms screen (request code 100)
 * replays the stored profile, and a return from the on-hold screen (request code 2) moves on to
 * the main screen.
 */
package com.telnotia.telnotia.ui.login.view

import com.telnotia.telnotia.ui.commons.base.BaseActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.commons.socialauth.AuthFacebook
import com.telnotia.telnotia.commons.socialauth.AuthGoogle
import com.telnotia.telnotia.commons.socialauth.FirebaseUtils
import com.telnotia.telnotia.commons.socialauth.Profile
import com.telnotia.telnotia.commons.socialauth.SocialMedia
import com.telnotia.telnotia.commons.hideKeyboard
import com.telnotia.telnotia.data.models.authentication.UserLoggedModel
import com.telnotia.telnotia.databinding.ActivityLoginBinding
import com.telnotia.telnotia.ui.login.Errors
import com.telnotia.telnotia.ui.login.LoginContract
import com.telnotia.telnotia.ui.login.isEmailValid
import com.telnotia.telnotia.ui.login.isPassValid
import com.telnotia.telnotia.ui.login.presenter.LoginPresenter
import com.telnotia.telnotia.ui.main.view.MainActivity
import com.telnotia.telnotia.ui.recoverPassword.view.RecoverPasswordActivity
import com.telnotia.telnotia.ui.signup.view.SignupActivity
import com.telnotia.telnotia.ui.signup.view.SignupTermsActivity
import com.telnotia.telnotia.ui.userOnHold.view.UserOnHoldActivity
import com.telnotia.telnotia.ui.views.extensions.makeClearableEditText
import com.telnotia.telnotia.ui.views.extensions.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * File-private log tag, so other files in this package can declare their own TAG without a clash.
 */
private const val TAG = "LoginActivity"

@AndroidEntryPoint(BaseActivity::class)
class LoginActivity : Hilt_LoginActivity(), LoginContract.View {
    /**
     * The last social profile that passed the null checks, stored before checkLoginRRSS so the
     * terms-screen return can resend the same data; it stays null until a Google or Facebook
     * sign-in succeeds.
     */
    var myProfile: Profile? = null
    /**
     * Created on first use with this activity as its view, so every presenter callback lands in
     * the overrides below.
     */
    val presenter: LoginContract.Presenter by lazy { LoginPresenter(this) }
    val authGoogle: AuthGoogle by lazy { AuthGoogle(this) }
    val authFacebook: AuthFacebook by lazy { AuthFacebook(this) }
    /**
     * Assigned in onCreate before initToolbar and initViews run, since both read it; touching it
     * earlier throws.
     */
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBars(
            statusBarColor = R.color.colorPrimaryDark,
            navigationBarColor = R.color.colorPrimaryDark,
        )
        // Inflation has to come before the init calls below, which all go through binding.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initToolbar()
        initViews()

        initSocialMedia()
    }

    /**
     * Opens the terms screen with request code 100; onActivityResult only acts on that code when
     * the result is RESULT_OK.
     */
    override fun acceprtTerms() {
        startActivityForResult(Intent(this, SignupTermsActivity::class.java), 100)
    }

    /**
     * With a null error the dialog falls back to the generic login error description, so callers
     * with no message still show something.
     */
    private fun showError(error: String? = null) {
        showAlertDialog(
            title = getString(R.string.login_error_dialog_title),
            message = error ?: getString(R.string.login_error_dialog_desc),
            positiveButtonText = getString(R.string.button_ok),
            positiveButtonAction = { dialog ->
                dialog.dismiss()
            },
            cancelable = true,
        )
    }

    private fun initSocialMedia() {
        // The callback logs out if Google already reports a signed-in account, so an earlier
        // Google session is not kept when the screen opens.
        authGoogle.initGoogle {
            if (authGoogle.isLoggedIn(this)) {
                authGoogle.logOut()
            }
            Log.d("LoginActivity", it.toString())
        }
    }

    private fun initFB() {
        // Registers the Facebook callback again on each Facebook button press, just before login()
        // starts. The callback logs out of Facebook at once, then uses only the profile it was
        // handed.
        authFacebook.initFacebook {
            authFacebook.logOut()
            Log.d("LoginActivity", "initFacebook")
            if (it != null) {
                Log.d("LoginActivity", "initFacebook:$it")
                // A profile missing email, name or token is shown as an error with its own message
                // and is not stored, so myProfile keeps its earlier value.
                if (it.email == null || it.name == null || it.token == null) {
                    showError(it.errorMessage)
                } else {
                    myProfile = it
                    presenter.checkLoginRRSS(
                        this,
                        it.email!!,
                        it.name!!,
                        it.token!!,
                        it.id,
                        it.socialMedia,
                        false,
                        it.fileProfile,
                    )
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Facebook sees every result first, whatever the request code, before the request-specific
        // branches below run.
        authFacebook.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Code 2 is the on-hold screen opened by goUserOnHold; the main screen opens here for any
        // result code.
        if (requestCode == 2) {
            goToMain()
        }

        // Returning from the terms screen: retry the social login with terms accepted
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Log.d("LoginActivity", "RETURN ON ACTIVITY RESULT SIGNUP_TERMS: $myProfile")
            // The local copy shadows the property. If no profile was ever stored, an error dialog
            // is shown and the rest of the method is skipped.
            val myProfile = myProfile ?: return showError()
            presenter.checkLoginRRSS(
                this,
                myProfile!!.email!!,
                myProfile.name!!,
                myProfile.token!!,
                myProfile.id,
                myProfile.socialMedia,
                true,
                myProfile.fileProfile,
            )
        }

        // Results with code 1000 go to authGoogle to be parsed into a Profile; a null profile is
        // ignored without any message.
        if (requestCode == 1000) {
            authGoogle.onActivityResult(data) {
                if (it != null) {
                    Log.d("LoginActivity", "RETURN ON ACTIVITY RESULT: $it")
                    if (it.email == null || it.name == null || it.token == null) {
                        // An incomplete Google profile is reported with whatever fields it has,
                        // then shown with its error message placed in the Google error text.
                        FirebaseUtils.reportGoogleError(it.token, it.email, it.name, it.errorMessage)
                        showError(getString(R.string.signup_google_error_dialog_desc, it.errorMessage))
                    } else {
                        myProfile = it
                        presenter.checkLoginRRSS(
                            this,
                            it.email!!,
                            it.name!!,
                            it.token!!,
                            it.id,
                            it.socialMedia,
                            false,
                            it.fileProfile,
                        )
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Saves the session from a social login. isPushTokenSendToBE is set to true here, as in
     * saveCredentials. fbId and fbName are written only when non-null, so a null leaves the
     * previously stored value in place.
     */
    override fun saveCredentialsRRSS(
        email: String,
        fbToken: String,
        fbId: String?,
        fbName: String?,
        sourceId: SocialMedia,
        accessToken: String,
        refreshToken: String,
        deviceId: String,
    ) {
        preferencesManager.email = email
        preferencesManager.isPushTokenSendToBE = true
        preferencesManager.accessToken = accessToken
        preferencesManager.refreshToken = refreshToken
        preferencesManager.deviceId = deviceId
        // Stores the code of the SocialMedia value rather than the enum, so readers must map the
        // code back.
        preferencesManager.rrssType = sourceId.code
        preferencesManager.fbToken = fbToken
        fbId?.let {
            preferencesManager.fbId = it
        }
        fbName?.let {
            preferencesManager.fbName = it
        }
    }

    private fun initToolbar() {
        // The custom title view shows the text and the built-in title is turned off, so the two do
        // not appear together.
        setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.title.text = getString(R.string.on_board_login_button)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24px)
        }
    }

    private fun initViews() {
        setUpListeners()
        // Run once at start so the login button's enabled state matches the empty fields before
        // any typing.
        setNoErrorPassword()
        // Both callbacks clear the error for this field only; the other field keeps an error
        // background from doError until it is edited too.
        binding.loginEdittextEmail.makeClearableEditText({ setNoErrorEmail() }, { setNoErrorEmail() })
        binding.loginEdittextPassword.makeClearableEditText({ setNoErrorPassword() }, { setNoErrorPassword() })
    }

    private fun setNoErrorPassword() = setNoError(binding.loginTextviewError, binding.loginEdittextPassword)

    private fun setNoErrorEmail() = setNoError(binding.loginTextviewError, binding.loginEdittextEmail)

    private fun setUpListeners() {
        // Toggles the password field between visible (144) and hidden (129) input types
        binding.toggleEye.setOnClickListener {
            if (binding.loginEdittextPassword.inputType == 144) {
                binding.loginEdittextPassword.inputType = 129
                binding.toggleEye.setBackgroundResource(R.drawable.ic_see)
            } else {
                binding.loginEdittextPassword.inputType = 144
                binding.toggleEye.setBackgroundResource(R.drawable.ic_see_open)
            }
            // After the input type changes, the cursor is put back at the end of the text; for
            // example, with "abc12" it goes to position 5.
            binding.loginEdittextPassword.text?.let {
                val pos = it.length
                binding.loginEdittextPassword.setSelection(pos)
            }
        }

        binding.buttonLogin.setOnClickListener {
            hideKeyboard(this)
            AnalyticsManager().logEvent("click_login_email", AnalyticsManager().getBundlePageName("login"))

            // The raw field text is passed on, even when empty; the button is only enabled once
            // isPassValid and isEmailValid both passed in setNoError.
            presenter.checkLogin(
                this,
                binding.loginEdittextEmail.text.toString(),
                binding.loginEdittextPassword.text.toString(),
            )
        }

        binding.socialMediaContent.buttonFacebook.setOnClickListener {
            AnalyticsManager().logEvent("click_login_facebook", AnalyticsManager().getBundlePageName("login"))
            initFB()
            authFacebook.login()
        }

        binding.socialMediaContent.buttonGoogle.setOnClickListener {
            AnalyticsManager().logEvent("click_login_google", AnalyticsManager().getBundlePageName("login"))
            authGoogle.startAuth()
        }
        binding.loginButtonForgot.setOnClickListener {
            startActivity(Intent(this, RecoverPasswordActivity::class.java))
        }

        // Unlike the forgot-password button, this one finishes the login screen, so Back from
        // sign-up does not return here.
        binding.loginButtonSignupWeb.setOnClickListener {
            startActivity(Intent(this, SignupActivity::class.java))
            finish()
        }
    }

    private fun setNoError(
        textView: TextView,
        editText: EditText,
    ) {
        // Only the given field's background is reset, but the button state below is recomputed
        // from both fields. For example, with a valid email and an invalid password, the button
        // stays disabled.
        textView.visibility = View.GONE
        editText.setBackgroundResource(R.drawable.edit_text_background)

        binding.buttonLogin.isEnabled =
            isPassValid(binding.loginEdittextPassword.text.toString()) &&
            isEmailValid(binding.loginEdittextEmail.text.toString())
    }

    override fun saveCredentials(
        email: String,
        password: String,
        subscription: Int,
    ) {
        preferencesManager.email = email
        preferencesManager.password = password
        // Sets the same push flag as the social path, next to the plain-text password and
        // subscription.
        preferencesManager.isPushTokenSendToBE = true
        preferencesManager.subscription = subscription
    }

    override fun doError(error: String) {
        // Shows the message inline and marks both fields, since the error is not tied to one of
        // them; setNoError clears it per field.
        binding.loginTextviewError.visibility = View.VISIBLE
        binding.loginTextviewError.text = error
        binding.loginEdittextEmail.setBackgroundResource(R.drawable.edit_text_error_background)
        binding.loginEdittextPassword.setBackgroundResource(R.drawable.edit_text_error_background)
    }

    override fun doError(
        errorCode: Int,
        error: String,
    ) {
        // A suspended account gets fixed text and ignores the error argument, while the inactive
        // case shows the server message.
        if (errorCode == Errors.Email.SUSPENDED.error) {
            showAlertDialog(
                title = getString(R.string.user_suspended_title),
                message = getString(R.string.user_suspended_message),
                positiveButtonText = getString(R.string.user_suspended_accept),
                positiveButtonAction = { dialog -> dialog.dismiss() },
                cancelable = true,
            )
        } else if (errorCode == Errors.Email.INACTIVE.error) {
            showAlertDialog(
                title = getString(R.string.send_email_alert_title),
                message = error,
                positiveButtonText = getString(R.string.send_email_alert_button_again),
                negativeButtonText = getString(R.string.button_ok),
                positiveButtonAction = { dialog ->
                    dialog.dismiss()
                    presenter.sendValidationEmail(binding.loginEdittextEmail.text.toString())
                },
                negativeButtonAction = { dialog ->
                    dialog.dismiss()
                },
                cancelable = true,
            )
        } else {
            // Any other code marks both fields and also shows the message in a dialog, not inline.
            binding.loginEdittextEmail.setBackgroundResource(R.drawable.edit_text_error_background)
            binding.loginEdittextPassword.setBackgroundResource(R.drawable.edit_text_error_background)
            showAlertDialog(
                title = getString(R.string.login_error_dialog_title),
                message = error,
                positiveButtonText = getString(R.string.button_ok),
                positiveButtonAction = { dialog ->
                    dialog.dismiss()
                },
                cancelable = true,
            )
        }
    }

    override fun saveUser(userLogged: UserLoggedModel) {
        preferencesManager.accessToken = userLogged.accessToken
        preferencesManager.refreshToken = userLogged.refreshToken
        preferencesManager.deviceId = userLogged.deviceId
        preferencesManager.userId = userLogged.id
        preferencesManager.isArtist = userLogged.isArtist
        preferencesManager.userSubscriptionPlan = userLogged.subscriptionPlan
        // isArtist is read back from the preference just written above. isPublic is stored only
        // for artists and only when non-null, so for non-artists any earlier value is left as it
        // was.
        if (preferencesManager.isArtist) {
            userLogged.isPublic?.let {
                preferencesManager.isPublic = it
            }
        }
    }

    override fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP lets an existing MainActivity on the back stack be reused. RESULT_OK tells
        // whoever opened login that it succeeded, and then this screen finishes.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        setResult(Activity.RESULT_OK)
        startActivity(intent)
        finish()
    }

    override fun goUserOnHold() {
        // The result is set before the on-hold screen opens, but this activity stays alive so the
        // code-2 branch in onActivityResult can move on to the main screen.
        setResult(Activity.RESULT_OK)
        startActivityForResult(Intent(this, UserOnHoldActivity::class.java), 2)
    }

    override fun analytics(userLogged: UserLoggedModel) {
        // Sets two user-level analytics properties from the logged-in model, separate from the
        // click events logged in setUpListeners.
        AnalyticsManager().userProperty("membership_type", userLogged.getMemberShip())
        AnalyticsManager().userProperty("member_type", userLogged.getMemebarType())
    }
}
