/*
 * Shows the password-recovery form. The send button is enabled only while the typed email passes
 * isEmailValid, and a tap hides the keyboard and hands the text to the presenter. The presenter
 * answers through doError, which shows an error line and disables the button, or through showSent,
 * which swaps the form frame for the confirmation frame. The binding is inflated in onCreate
 * before initViews because all view access goes through it. The presenter is created lazily on
 * first use.
 */
package com.telnotia.telnotia.ui.recoverPassword.view

import com.telnotia.telnotia.ui.commons.base.BaseActivity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.actionView
import com.telnotia.telnotia.commons.hideKeyboard
import com.telnotia.telnotia.databinding.ActivityRecoverPasswordBinding
import com.telnotia.telnotia.ui.login.Errors
import com.telnotia.telnotia.ui.login.isEmailValid
import com.telnotia.telnotia.ui.recoverPassword.RecoverPasswordContract
import com.telnotia.telnotia.ui.recoverPassword.presenter.RecoverPasswordPresenter
import com.telnotia.telnotia.ui.views.extensions.makeClearableEditText
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class RecoverPasswordActivity: Hilt_RecoverPasswordActivity(), RecoverPasswordContract.View {

    private var binding: ActivityRecoverPasswordBinding? = null

    val presenter: RecoverPasswordContract.Presenter by lazy {
        RecoverPasswordPresenter(this)
    }

    /*
     * Native
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecoverPasswordBinding.inflate(layoutInflater)
        // The layout must be set before initViews reads the toolbar and fields from the binding.
        setContentView(binding?.root)
        initViews()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /*
     * Private
     */

    private fun initViews() {
        initToolbar()

        // Runs once at start so the error line is hidden and the button's enabled state matches
        // the initial text.
        setNoError()

        // The form starts visible and the sent frame hidden, and showSent reverses the two.
        binding?.forgotFrameSendEmail?.visibility = View.VISIBLE
        binding?.forgotFrameSent?.visibility = View.GONE
        // Clearing or editing the field calls setNoError, which hides any earlier error and
        // re-checks the email.
        binding?.forgotEdittextEmail?.makeClearableEditText(onCanceled = {setNoError()}, onIsNotEmpty = {
            setNoError()
        })

        binding?.forgotButtonLogin?.setOnClickListener {
            hideKeyboard(this)
            presenter.recoverPassword(binding?.forgotEdittextEmail?.text.toString())
        }

        setupSystemBars(R.color.colorPrimaryDark, R.color.colorPrimaryDark)
    }

    /**
     * The options item is shown on every menu preparation, and a missing item is skipped.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val optionsItem: MenuItem? = menu.findItem(R.id.txtOptions)
        optionsItem?.isVisible = true
        return super.onPrepareOptionsMenu(menu)
    }

    private fun initToolbar() {
        setSupportActionBar(binding?.toolbar?.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding?.toolbar?.title?.text = getString(R.string.forgot_title)
        binding?.toolbar?.txtOptions?.text = getString(R.string.forgot_action_help)
        binding?.toolbar?.txtOptions?.setTextColor(ContextCompat.getColor(this, R.color.white_60))
        // Tapping the help text opens the help page through actionView.
        binding?.toolbar?.txtOptions?.setOnClickListener { _: View? ->
            actionView(this, "http://app-vendor.example/more-info.html")
        }
    }

    private fun setNoError() {
        binding?.forgotTextviewEmailError?.visibility = View.GONE
        binding?.forgotEdittextEmail?.setBackgroundResource(R.drawable.edit_text_background)

        // Re-evaluated on every edit, so the button follows the current text.
        binding?.forgotButtonLogin?.isEnabled = isEmailValid(binding?.forgotEdittextEmail?.text.toString())
    }

    /*
     * RecoverPasswordContract.View interface
     */

    override fun doError(errorEmail: String) {
        binding?.forgotTextviewEmailError?.visibility = View.VISIBLE
        // A message equal to the INCORRECT email error is replaced by the generic server error
        // string. Any other message is shown as received.
        binding?.forgotTextviewEmailError?.text = if (errorEmail == Errors.Email.INCORRECT.error.toString()) getString(R.string.default_server_error_message) else errorEmail
        binding?.forgotEdittextEmail?.setBackgroundResource(R.drawable.edit_text_error_background)

        // Stays disabled until the user edits or clears the field, which runs setNoError again.
        binding?.forgotButtonLogin?.isEnabled = false
    }

    override fun showSent() {
        // Hides the form so the request cannot be resent from this screen.
        binding?.forgotFrameSendEmail?.visibility = View.GONE
        binding?.forgotFrameSent?.visibility = View.VISIBLE
    }
}
