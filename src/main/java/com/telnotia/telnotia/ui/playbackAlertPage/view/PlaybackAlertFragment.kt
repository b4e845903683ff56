/*
 * Shows the playback alert switch and an explanation text with an FAQ link, and hands loading and
 * changes to a lazily created presenter. Once the activity exists, it sets up the toolbar,
 * attaches listeners and asks for the current status. Each toggle sends the new value to the
 * presenter, and results come back through setPlaybackAlertStatus and showError. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.telnotia.telnotia.ui.playbackAlertPage.view

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import com.telnotia.telnotia.R
import com.telnotia.telnotia.databinding.FragmentPlaybackAlertBinding
import com.telnotia.telnotia.ui.commons.base.BaseFragment
import com.telnotia.telnotia.ui.playbackAlertPage.PlaybackAlertContract
import com.telnotia.telnotia.ui.playbackAlertPage.presenter.PlaybackAlertPresenter
import com.telnotia.telnotia.ui.views.extensions.makeLinks

class PlaybackAlertFragment : BaseFragment(), PlaybackAlertContract.View {

    companion object {
        val TAG: String = PlaybackAlertFragment::class.java.simpleName
        const val FAQ_PAGE = "https://www.google.es"
        const val LINK_TEXT: String = "FAQs"
    }

    /**
     * This is null outside the view lifecycle. Every use goes through safe calls, so late
     * presenter callbacks do nothing after onDestroyView.
     */
    private var binding: FragmentPlaybackAlertBinding? = null

    /**
     * Each user toggle starts a server update. Changes made in code detach this listener first, so
     * they do not start another update.
     */
    private val onSwitchChanged = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        presenter.updatePlaybackAlertStatus(isChecked)
    }

    /**
     * The presenter is created on first access, normally in onActivityCreated, and keeps the
     * context the fragment had at that moment.
     */
    val presenter : PlaybackAlertContract.Presenter by lazy {
        PlaybackAlertPresenter(context, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlaybackAlertBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as? AppCompatActivity)?.setSupportActionBar(binding?.playbackAlertToolbar?.toolbar)
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)

        binding?.playbackAlertToolbar?.title?.setText(getString(R.string.playback_alert_title))

        setUpListeners()
        // Listeners are attached before the status is requested, so a status that arrives later
        // updates the switch through setPlaybackAlertStatus.
        presenter.getPlaybackAlertStatus()
    }

    private fun setUpListeners() {
        binding?.switchPlaybackAlert?.setOnCheckedChangeListener(onSwitchChanged)
        // Pairs the LINK_TEXT part of the explanation with a click handler that opens FAQ_PAGE.
        binding?.tvPlaybackAlertExplanation?.makeLinks(Pair(LINK_TEXT, View.OnClickListener { navigateTo(FAQ_PAGE) }))
    }

    private fun navigateTo(link: String) {
        // The web view screen receives the link and a null title.
        findNavController().navigate(
            PlaybackAlertFragmentDirections.actionPlaybackAlertFragmentToWebViewFragment(link = link, title = null)
        )
    }

    // region override methods

    override fun setPlaybackAlertStatus(burnInAlert: Boolean) {
        context?.run {
            // The listener is removed while isChecked is set and then attached again. Without
            // this, showing a loaded value or a rollback would call updatePlaybackAlertStatus and
            // send another request.
            binding?.switchPlaybackAlert?.setOnCheckedChangeListener(null)
            binding?.switchPlaybackAlert?.isChecked = burnInAlert
            binding?.switchPlaybackAlert?.setOnCheckedChangeListener(onSwitchChanged)
        }
    }

    override fun showError(message: String) {
        Log.e(TAG, "Playback Alert page data ERROR: $message")
        // The error is logged even when the fragment is detached. Building the dialog needs an
        // attached fragment for getString and the activity.
        if (!isAdded) return

        val materialAlertDialogBuilder = AlertDialog.Builder(activity, R.style.WSDialogTheme)
        materialAlertDialogBuilder.setTitle(getString(R.string.unexpected_error_title))
        materialAlertDialogBuilder.setMessage(
            getString(
                R.string.unexpected_error_description,
                message
            )
        )
        materialAlertDialogBuilder.setPositiveButton(getString(R.string.button_retry)) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        val dialog = materialAlertDialogBuilder.create()
        dialog.show()
    }

    // endregion override methods
}
