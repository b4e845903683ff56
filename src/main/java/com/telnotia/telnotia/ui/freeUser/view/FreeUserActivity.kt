/*
 * Shows one of three upsell screens, chosen by a request code in the launching intent, and reports
 * the user's choice as the activity result. onCreate reads the extras and inflates only the
 * binding for that code. setUpView then fills its texts and setUpListeners wires its buttons, and
 * both branch on the same code, so they touch only the binding that was inflated. The upgrade
 * button logs an analytics event and closes with the RESULT_OK set beforehand, while the continue
 * button changes the result to RESULT_CANCELED first. On the ad screen both results also carry the
 * device id.
 */
package com.telnotia.telnotia.ui.freeUser.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.databinding.ActivityAdsUserBinding
import com.telnotia.telnotia.databinding.ActivityStartFreeTrialBinding
import com.telnotia.telnotia.databinding.ActivityStopFreeTrialBinding
import com.telnotia.telnotia.ui.commons.base.BaseActivity
import com.telnotia.telnotia.ui.freeUser.FreeUserContract
import com.telnotia.telnotia.ui.freeUser.presenter.FreeUserPresenter
import com.telnotia.telnotia.ui.views.extensions.fromSecondsToHours
import com.telnotia.telnotia.ui.views.extensions.setTextHTML
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class FreeUserActivity : Hilt_FreeUserActivity(), FreeUserContract.View {

    /**
     * Created lazily and given this activity as its view.
     */
    val presenter: FreeUserContract.Presenter by lazy { FreeUserPresenter(this) }

    /**
     * Only the binding that matches requestCode is assigned in a given instance. Reading one of
     * the others throws UninitializedPropertyAccessException.
     */
    private lateinit var adsUserBinding: ActivityAdsUserBinding
    private lateinit var startFreeTrialBinding: ActivityStartFreeTrialBinding
    private lateinit var stopFreeTrialBinding: ActivityStopFreeTrialBinding

    /**
     * Set from the intent in onCreate. setUpListeners reads these fields, not parameters, so
     * onCreate must assign them first.
     */
    var requestCode: Int = 0
    var deviceIdentifier: Int = 0

    companion object {
        const val REQUEST_CODE = "requestCode"
        const val TIME_FREE = "timeFree"
        const val DEVICE_ID = "DeviceId"

        const val STOP_TRIAL = 2
        const val START_FREE = 3
        const val PLAYING_AD = 5

        val TAG: String = javaClass.simpleName

        /**
         * deviceId defaults to 0. TIME_FREE is not put into this intent, so a screen opened
         * through it uses onCreate's 300-second fallback.
         */
        fun getCallingIntent(context: Context, requestCode: Int, deviceId: Int = 0): Intent {
            val callingIntent = Intent(context, FreeUserActivity::class.java)
            callingIntent.putExtra(REQUEST_CODE, requestCode)
            callingIntent.putExtra(DEVICE_ID, deviceId)
            return callingIntent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSystemBars(R.color.bridal_heath, R.color.dark_gray)
        val view: RelativeLayout?

        requestCode = intent.getIntExtra(REQUEST_CODE, STOP_TRIAL)
        val timeFree = intent.getIntExtra(TIME_FREE, 300)
        deviceIdentifier = intent.getIntExtra(DEVICE_ID, 0)

        // Any code other than 2, 3 or 5 gets the start-trial layout through the else branch.
        view = when (requestCode) {
            STOP_TRIAL -> {
                stopFreeTrialBinding = ActivityStopFreeTrialBinding.inflate(layoutInflater)
                stopFreeTrialBinding.root
            }
            START_FREE -> {
                startFreeTrialBinding = ActivityStartFreeTrialBinding.inflate(layoutInflater)
                startFreeTrialBinding.root
            }
            PLAYING_AD -> {
                adsUserBinding = ActivityAdsUserBinding.inflate(layoutInflater)
                adsUserBinding.root
            }
            else -> {
                startFreeTrialBinding = ActivityStartFreeTrialBinding.inflate(layoutInflater)
                startFreeTrialBinding.root
            }
        }

        setContentView(view!!)
        // This is an assignment, not an OR, so it replaces any other system UI visibility flags
        // with the light-status-bar flag alone.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        // Must run after the binding for requestCode has been assigned above.
        setUpView(requestCode, timeFree)
        setUpListeners()
    }

    private fun setUpView(requestCode: Int, time_free: Int) {
        // There is no else branch, so for an unknown code the inflated start-trial layout keeps
        // the texts it already has.
        when (requestCode) {
            STOP_TRIAL -> {
                stopFreeTrialBinding.freeUserDesc.text = getString(R.string.free_user_desc_after_trial)
            }
            START_FREE -> {
                startFreeTrialBinding.freeUserDesc.text = getString(
                    R.string.free_user_desc_start_free,
                    time_free.fromSecondsToHours()
                )
            }
            PLAYING_AD -> {
                adsUserBinding.freeUserButton.text =
                    getString(R.string.user_without_premium_start_premium_before)

                adsUserBinding.freeUserDesc.run {
                    setTextHTML(getString(R.string.free_user_ads_title))
                }
            }
        }
    }

    private fun setUpListeners() {
        when (requestCode) {
            STOP_TRIAL -> {
                stopFreeTrialBinding.freeUserButton.setOnClickListener {
                    AnalyticsManager().logEvent(
                        "screen_trypremium_isover_click_upgrade",
                        AnalyticsManager().getBundleCustomPageName(
                            "click_text",
                            "Start 7-Day FREE Trial"
                        )
                    )
                    finish()
                }
            }
            START_FREE -> {
                startFreeTrialBinding.freeUserButton.setOnClickListener {
                    AnalyticsManager().logEvent(
                        "screen_trypremium_start_click_start",
                        AnalyticsManager().getBundleCustomPageName(
                            "click_text",
                            "Start"
                        )
                    )
                    finish()
                }
            }
            PLAYING_AD -> {
                adsUserBinding.freeUserButton.setOnClickListener {
                    AnalyticsManager().logEvent(
                        "screen_TV_paused_click_upgrade",
                        AnalyticsManager().getBundleCustomPageName(
                            "click_text",
                            "Upgrade Plan"
                        )
                    )
                    finish()
                }
            }
        }
        // Sets the default result before any tap. A back press, or an upgrade button that only
        // calls finish(), returns it. For example, PLAYING_AD with device 7 returns RESULT_OK with
        // DEVICE_ID 7.
        if (requestCode == PLAYING_AD) {
            val result = Intent()
            result.putExtra(DEVICE_ID, deviceIdentifier)
            setResult(Activity.RESULT_OK, result)
        } else {
            setResult(Activity.RESULT_OK)
        }

        // The else branch covers START_FREE and every unknown code, both of which inflated the
        // start-trial layout, so this continue button always exists. For unknown codes, this is
        // the only listener wired.
        when (requestCode) {
            STOP_TRIAL -> stopFreeTrialBinding.freeUserButtonContinue
            PLAYING_AD -> adsUserBinding.freeUserButtonContinue
            else -> startFreeTrialBinding.freeUserButtonContinue
        }.setOnClickListener {
            // The ad screen returns RESULT_CANCELED with the device id. Other codes return
            // RESULT_CANCELED without extras, and only STOP_TRIAL also logs an event here.
            if (requestCode == PLAYING_AD) {
                val intent = Intent()
                intent.putExtra(DEVICE_ID, deviceIdentifier)
                setResult(Activity.RESULT_CANCELED, intent)
                AnalyticsManager().logEvent(
                    "screen_TV_paused_click_free",
                    AnalyticsManager().getBundleCustomPageName(
                        "click_text",
                        "Continue with Free Membership"
                    )
                )
            } else {
                setResult(Activity.RESULT_CANCELED)
                if (requestCode == STOP_TRIAL) {
                    AnalyticsManager().logEvent(
                        "screen_trypremium_isover_click_free",
                        AnalyticsManager().getBundleCustomPageName(
                            "click_text",
                            "Continue with Free"
                        )
                    )
                }
            }
            // Closes the screen after the result set above, whichever branch ran.
            finish()
        }
    }
}
