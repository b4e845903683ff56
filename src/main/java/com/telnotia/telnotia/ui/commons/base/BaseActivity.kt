/*
 * Base class for the app's activities, covering connectivity screens, the notification-permission
 * prompt, shared dialogs and the max-devices case. A ConnectivityReceiver is created and
 * registered in every onResume and unregistered in onPause. So only the foreground activity hears
 * connection changes, which reach showConnectionStatus through onNetworkConnectionChanged. The
 * notification flow goes from handleNotificationsPermissions to the advice dialog, then to the
 * permission launcher, whose callback writes a flag to preferencesManager.
 */
package com.telnotia.telnotia.ui.commons.base

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.ConnectivityReceiver
import com.telnotia.telnotia.commons.ConnectivityReceiverListener
import com.telnotia.telnotia.commons.getWebUrlLogged
import com.telnotia.telnotia.commons.hideProgressDialog
import com.telnotia.telnotia.commons.navigateToWebView
import com.telnotia.telnotia.commons.showProgressDialog
import com.telnotia.telnotia.data.preferences.PreferencesManager
import com.telnotia.telnotia.ui.noConnection.NoConnectionActivity
import com.telnotia.telnotia.ui.userSuspended.view.UserSuspendedActivity
import com.telnotia.telnotia.ui.views.extensions.postValidateNotificationsPermission
import com.telnotia.telnotia.ui.views.extensions.preValidateNotificationPermissions
import com.telnotia.telnotia.ui.views.extensions.showAlertDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
abstract class BaseActivity : Hilt_BaseActivity(), BaseView, ConnectivityReceiverListener {

    /**
     * Request codes passed to startActivityForResult, so a subclass's onActivityResult can tell
     * which screen returned.
     */
    companion object {
        const val NO_CONNECTION_CODE = 0
        const val USER_ONHOLD = 2
        const val USER_SUSPENDED = 1
    }

    //register broadcast receiver so we will be notified when the internet is on or off
    private lateinit var intentFilter: IntentFilter
    /**
     * Replaced on every onResume; onPause unregisters whichever instance the latest onResume
     * registered.
     */
    private lateinit var connectivityReceiver: ConnectivityReceiver

    @Inject
    lateinit var preferencesManager: PreferencesManager

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. Granted, denied and disabled all set isNotificationPermIgnored to true,
     * so after any answer the flag reads true.
     */
    private val notificationPermLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        postValidateNotificationsPermission(
            isGranted = {
                preferencesManager.isNotificationPermIgnored = true
            },
            isDenied = {
                preferencesManager.isNotificationPermIgnored = true
        },
            isDisabled = {
                preferencesManager.isNotificationPermIgnored = true
            })
    }

    /**
     * Both arguments are color resource IDs, not color values; ContextCompat.getColor resolves
     * them. Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
     * window paint the bar colors set below.
     */
    fun setupSystemBars(statusBarColor: Int, navigationBarColor: Int) {
        with(window) {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            this.statusBarColor = ContextCompat.getColor(this@BaseActivity, statusBarColor)

            this.navigationBarColor = ContextCompat.getColor(this@BaseActivity, navigationBarColor)
        }

    }

    override fun onResume() {
        super.onResume()
        // The filter matches both the custom "CONNECTION_CHANGE" action and the system
        // connectivity broadcast, and either one reaches the same receiver.
        intentFilter = IntentFilter()
        intentFilter.addAction("CONNECTION_CHANGE")
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)

        connectivityReceiver = ConnectivityReceiver(this)

        // From API 33 the overload taking an export flag is used; Context.RECEIVER_EXPORTED only
        // exists from that level.
        if(VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            registerReceiver(connectivityReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            registerReceiver(connectivityReceiver, intentFilter)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so a paused activity gets no connectivity
        // callbacks.
        unregisterReceiver(connectivityReceiver)
    }

    /**
     * Notification runtime permission only exists from API 33, so on older releases this does
     * nothing. preValidateNotificationPermissions passes the permission string to isDenied, which
     * opens the advice dialog.
     */
    protected fun handleNotificationsPermissions() {
            @Suppress("DEPRECATION")
    if(VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
        preValidateNotificationPermissions(isDenied = {
            showNotificationPermissionAdvice(it)
        })
    }
    }


    fun showNotificationPermissionAdvice(permission: String) {
        MaterialAlertDialogBuilder(this, R.style.NotificationDialog)
            .setTitle(resources.getString(R.string.notify_permission_title))
            .setMessage(resources.getString(R.string.notify_permission_body))
            .setPositiveButton(resources.getString(R.string.notify_permission_cta)) { _, _ ->
                notificationPermLauncher.launch(permission)
            }
            .setOnCancelListener {
                // Cancelling the dialog (back or outside touch) launches the request just like the
                // button, so the system prompt follows either way.
                notificationPermLauncher.launch(permission)
            }
            .create()
            .show()
    }

    override fun showProgress() {
        showProgressDialog(this)
    }

    override fun hideProgress() {
        hideProgressDialog(this)
    }

    /**
     * Branches on the stored subscription value. For 2, 4 and 0 the given message is shown in a
     * plain dialog. For 1 and 3 the message is ignored, and a fixed text with close and upgrade
     * buttons appears; upgrade opens a web view of the logged-in URL built from the template. Any
     * other value shows nothing, because the when has no else.
     */
    override fun onMaxTVs(message: String) {
            when(preferencesManager.subscription){
                2, 4 -> showMessage(getString(R.string.error_max_devices_title), message)
                1, 3 -> showAlertDialog(
                    getString(R.string.error_max_devices_title),
                    getString(R.string.error_max_devices_message_non_premium),
                    true,
                    getString(R.string.button_close),
                    positiveButtonAction = {dialog ->
                        dialog.dismiss()
                    },
                    negativeButtonText = getString(R.string.error_max_devices_upgrade_button),
                    negativeButtonAction = {dialog ->
                        navigateToWebView(this@BaseActivity,
                            getWebUrlLogged(this@BaseActivity,"https://%sweb.vendor.example/settings/select-membership/%s/%s")
                        )
                        dialog.dismiss()
                    })
                0 -> showMessage(getString(R.string.error_max_devices_title), message)
            }

    }

    override fun showMessage(title: String?, message: String) {
        // run returns the AlertDialog from create(), and that dialog is what gets shown; a null
        // title leaves the dialog without one.
        AlertDialog.Builder(this, R.style.WSDialogTheme).run {
            title?.let { this.setTitle(it) }
            this.setMessage(message)
            this.setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }

            create()
        }.show()
    }

    /**
     * Up navigation acts as a back press; returning true reports it as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        showConnectionStatus(isConnected)
    }

    override fun onSuspended(message: String?) {
        val intent = Intent(this, UserSuspendedActivity::class.java)
        // The message is not used; the suspended screen's result comes back with the
        // USER_SUSPENDED code.
        startActivityForResult(intent, USER_SUSPENDED)
    }

    /**
     * Only two transitions act. A connection on NoConnectionActivity closes it, uncovering the
     * screen beneath. A lost connection elsewhere opens NoConnectionActivity. The other two
     * combinations do nothing, so repeat broadcasts on the no-connection screen open no second
     * copy.
     */
    private fun showConnectionStatus(isConnected: Boolean) {
        if (isConnected && this is NoConnectionActivity) {
            finish()
        } else if (!isConnected && this !is NoConnectionActivity) {
            val intent = Intent(this, NoConnectionActivity::class.java)
            startActivityForResult(intent, NO_CONNECTION_CODE)
        }
    }

}
