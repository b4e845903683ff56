/*
 * Shows an upsell screen to users without premium, built through Hilt on BaseActivity. onCreate
 * inflates the binding and tints the system bars. setUpView then fills the HTML texts, the button
 * label, the toolbar and a web view loading a local asset, and setUpListeners wires the two exits.
 * Either exit logs an analytics event and finishes, and the start button also opens a membership
 * page in a web view. Back presses are ignored, and showError is the only contract callback.
 */
package com.telnotia.telnotia.ui.userWithoutPremium.view

import com.telnotia.telnotia.ui.commons.base.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.getWebUrlLogged
import com.telnotia.telnotia.commons.navigateToWebView
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.databinding.ActivityUserWithoutPremiumBinding
import com.telnotia.telnotia.ui.userWithoutPremium.UserWithoutPremiumContract
import com.telnotia.telnotia.ui.userWithoutPremium.presenter.UserWithotPreiumPresenter
import com.telnotia.telnotia.ui.views.extensions.setTextHTML
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class UserWithoutPremiumActivity : Hilt_UserWithoutPremiumActivity(), UserWithoutPremiumContract.View {

	companion object {
		const val TAG = "UserWithoutPremiumActivity"

		/**
		 * Builds an explicit intent with no extras, which callers start to show this screen.
		 */
		fun getCallingIntent(context: Context): Intent {
			return Intent(context, UserWithoutPremiumActivity::class.java)
		}
	}

	val presenter: UserWithoutPremiumContract.Presenter by lazy {
		UserWithotPreiumPresenter(this)
	}

	private var binding: ActivityUserWithoutPremiumBinding? = null

	override fun onBackPressed() {}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		super.setupSystemBars(R.color.bridal_heath, R.color.dark_gray)
		binding = ActivityUserWithoutPremiumBinding.inflate(layoutInflater)
		setContentView(binding?.root)

		// Assigning the flag rather than OR-ing it replaces any other system UI flags; this one
		// asks for dark status bar icons.
		window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

		// Both setup calls must follow setContentView because they read views from the binding
		// assigned just above.
		setUpView()
		setUpListeners()
	}

	private fun setUpView() {
		binding?.txtWithoutPremiumDesc2?.let {
			it.setTextHTML(this.getString(R.string.user_without_premium_desc2))
		}
		binding?.txtContinueDisplay?.let {
			it.setTextHTML(this.getString(R.string.user_without_premium_continue))
		}
		binding?.btnStart?.text = this.getString(R.string.user_without_premium_start_premium_before)

		val toolbar = binding?.toolbar?.toolbar
		setSupportActionBar(toolbar)
		supportActionBar?.setDisplayShowTitleEnabled(false)
		supportActionBar?.setDisplayHomeAsUpEnabled(false)

		// Colour 0 is fully transparent in Android's ARGB ints; the next line then sets the
		// background resource to the same colour used for the status bar.
		binding?.videoWebView?.setBackgroundColor(0)
		binding?.videoWebView?.setBackgroundResource(R.color.bridal_heath)
		binding?.videoWebView?.loadUrl("file:///android_asset/gif.html")
	}

	private fun setUpListeners() {
		// Both listeners log an event with the same page-name bundle; they differ only in the
		// event name and in whether a web view opens.
		binding?.txtContinueDisplay?.setOnClickListener {
			AnalyticsManager().logEvent(
				event = "screen_skip_artworks_click_free",
				bundle = AnalyticsManager().getBundleCustomPageName("click_text", "Upgrade Plan")
			)
			finish()
		}
		binding?.btnStart?.setOnClickListener {
			AnalyticsManager().logEvent(
				event = "screen_skip_artworks_click_upgrade",
				bundle = AnalyticsManager().getBundleCustomPageName("click_text", "Upgrade Plan")
			)
			// The URL template has three %s slots and is handed to getWebUrlLogged; the finish()
			// that follows closes this screen, so it is gone when the user comes back from the web
			// view.
			navigateToWebView(
				context = this,
				url = getWebUrlLogged(
					this,
					"https://%sweb.app-vendor.example/settings/select-membership/%s/%s"
				)
			)
			finish()
		}
	}

	override fun showError(message: String?) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
	}
}
