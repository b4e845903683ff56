/*
 * Shows one switch for the newsletter flag and forwards changes to MailingPreferencesPresenter.
 * When the view is created, it sets up the toolbar, attaches the switch listener and asks the
 * presenter for the stored value. The presenter then calls back setMailingPreferences or
 * showError. Each user toggle sends an update request, while programmatic updates detach the
 * listener so they send nothing.
 */
package com.telnotia.telnotia.ui.mailingPreferences.view

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity

import com.telnotia.telnotia.R
import com.telnotia.telnotia.databinding.FragmentMailingPreferencesBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.mailingPreferences.MailingPreferencesContract
import com.telnotia.telnotia.ui.mailingPreferences.presenter.MailingPreferencesPresenter

class MailingPreferencesFragment : BaseFragment(), MailingPreferencesContract.View {

    companion object {
        private val TAG: String = "MailingPreferencesFragment"
            @JvmName("getTAG") get
    }

    private lateinit var binding: FragmentMailingPreferencesBinding

    /**
     * The presenter is built on first access, which happens in onViewCreated, so it receives the
     * fragment's context while attached.
     */
    val presenter: MailingPreferencesContract.Presenter by lazy {
        MailingPreferencesPresenter(context, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMailingPreferencesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.setSupportActionBar(binding.mailingAlertToolbar.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.mailingAlertToolbar.title.text = getString(R.string.mailing_preferences_title)

        setUpListeners()

        presenter.getPlaybackAlertStatus()
    }

    private fun setUpListeners() {
        // This is re-run from setMailingPreferences and replaces any earlier listener. Every
        // change made while it is attached sends isChecked to the presenter.
        binding.switchMailingPreferences.setOnCheckedChangeListener { _, isChecked ->
            presenter.updateMailingPreferences(isChecked)
        }
    }

    override fun setMailingPreferences(newsletter: Boolean) {
        // Does nothing when the fragment has no context, so a response that arrives after
        // detachment changes nothing.
        context?.let { _ ->
            binding.switchMailingPreferences.setOnCheckedChangeListener(null)
            binding.switchMailingPreferences.isChecked = newsletter
            setUpListeners()
        }
    }

    override fun showError(message: String) {
        Log.e(TAG, "Mailing Preferences data ERROR: $message")
        // The error is logged even when the fragment is detached. The dialog is skipped in that
        // case because getString and the activity need an attached fragment.
        if (!isAdded) return
        val dialogBuilder = AlertDialog.Builder(activity, R.style.WSDialogTheme)
        dialogBuilder.setTitle(getString(R.string.unexpected_error_title))
        dialogBuilder.setMessage(getString(R.string.unexpected_error_description, message))

        // The positive button only dismisses the dialog and does not repeat any request.
        dialogBuilder.setPositiveButton(getString(R.string.button_retry)) { dialog, _ ->
            dialog.dismiss()
        }

        val alertDialog = dialogBuilder.create()
        alertDialog.show()
    }
}
