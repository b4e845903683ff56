/*
 * Shows a full-screen dialog that lets the user either stay on the free plan or upgrade.
 * onCreateView colors the system bars and inflates the layout into a binding. onViewCreated then
 * sets the HTML texts and wires the two click handlers, and each handler logs an analytics event
 * and then dismisses the dialog. The upgrade handler also opens a web view at a URL built by
 * getWebUrlLogged from a membership template. The dialog dismisses itself whenever it pauses, and
 * the progress and suspension callbacks work through the host activity.
 */
package com.telnotia.telnotia.ui.notificationFreeDialog.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getWebUrlLogged
import com.telnotia.telnotia.commons.hideProgressDialog
import com.telnotia.telnotia.commons.navigateToWebView
import com.telnotia.telnotia.commons.showProgressDialog
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.databinding.DialogFreeNotificationBinding
import com.telnotia.telnotia.ui.notificationFreeDialog.NotificationFreeContract
import com.telnotia.telnotia.ui.userSuspended.view.UserSuspendedActivity
import com.telnotia.telnotia.ui.views.extensions.setTextHTML

class NotificationFreeDialog : DialogFragment(), NotificationFreeContract.View {

    companion object {
        fun newInstance() = NotificationFreeDialog()
        const val TAG = "NotificationFreeDialog"
    }

    /**
     * Holds the layout inflated in onCreateView. Every later use goes through safe calls, so a
     * null binding turns text setup and listeners into no-ops.
     */
    private var binding: DialogFreeNotificationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen theme is already applied when the DialogFragment
        // builds its dialog afterwards.
        setStyle(STYLE_NORMAL, R.style.Theme_App_Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs before inflation. If the fragment has no dialog or the dialog has no window yet,
        // setupSystemBars returns without changing anything.
        setupSystemBars(R.color.bridal_heath, R.color.dark_gray)
        binding = DialogFreeNotificationBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Paints the dialog window's status and navigation bars with the given color resources. The
     * translucent-status flag is cleared and the draw-system-bar-backgrounds flag is added so that
     * these colors take effect. The colors are resolved only while the fragment has a context.
     */
    fun setupSystemBars(statusBarColor: Int, navigationBarColor: Int) {
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // Qualified because inside apply an unqualified context would resolve to the Window's
            // own context, not the fragment's.
            this@NotificationFreeDialog.context?.let {
                this.statusBarColor = ContextCompat.getColor(it, statusBarColor)
                this.navigationBarColor = ContextCompat.getColor(it, navigationBarColor)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.txtBasic?.setTextHTML(getString(R.string.now_playing_free_notif_basic))
        binding?.txtPremium?.setTextHTML(getString(R.string.now_playing_free_notif_premium))
        binding?.txtContinueDisplay?.setTextHTML(getString(R.string.now_playing_free_notif_continue))
        // Keeping the free plan only records the choice and closes the dialog.
        binding?.txtContinueDisplay?.setOnClickListener {
            AnalyticsManager().logEvent(
                "screen_limit_time_click_free",
                bundle = AnalyticsManager().getBundleCustomPageName(
                    "click_text",
                    "Continue with Free Membership"
                )
            )
            dismiss()
        }
        binding?.btnStart?.setText(R.string.user_without_premium_start_premium_before)
        binding?.btnStart?.setOnClickListener {
            // With no attached context, nothing is logged or opened, but the dismiss below still
            // runs.
            context?.let {
                AnalyticsManager().logEvent(
                    "screen_limit_time_click_upgrade",
                    bundle = AnalyticsManager().getBundleCustomPageName(
                        "click_text",
                        "Upgrade Plan"
                    )
                )


                // Passes the membership template, %s placeholders included, to getWebUrlLogged and
                // opens the resulting URL in the web view.
                navigateToWebView(
                    it, getWebUrlLogged(
                        it, "https://%sweb.app.example/settings/select-membership/%s/%s"
                    )
                )
            }

            dismiss()
        }
    }

    override fun onPause() {
        // Closes the dialog whenever the fragment pauses, so it does not stay open once the user
        // leaves the screen.
        dismiss()

        super.onPause()
    }

    override fun showProgress() {
        activity?.let { showProgressDialog(it) }
    }

    override fun hideProgress() {
        activity?.let { hideProgressDialog(it) }
    }

    override fun showMessage(title: String?, message: String) {

    }

    override fun onSuspended(message: String?) {
        dismiss()

        // startActivity throws if the fragment is not attached, so the suspension screen opens
        // only while it is still added.
        if (isAdded) {
            startActivity(Intent(context, UserSuspendedActivity::class.java))
        }
    }

    override fun onMaxTVs(message: String) {

    }
}
