/*
 * Shows the onboarding slides in a ViewPager with bullet indicators and a logo whose tint follows
 * the current slide. onCreate loads three slides into the presenter, gives the presenter's list to
 * the adapter, and wires two buttons. Each button logs an event tagged with the current page, then
 * goes through the presenter, which calls goToSignup or goToLogin back here. A RESULT_OK from
 * either opened screen closes onboarding.
 */
package com.telnotia.telnotia.ui.onBoard.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.telnotia.telnotia.ui.commons.base.BaseActivity
import androidx.viewpager.widget.ViewPager
import com.telnotia.telnotia.R
import com.telnotia.telnotia.commons.firebase.analytics.AnalyticsManager
import com.telnotia.telnotia.databinding.ActivityOnBoardBinding
import com.telnotia.telnotia.ui.login.view.LoginActivity
import com.telnotia.telnotia.ui.onBoard.OnBoardContract
import com.telnotia.telnotia.ui.onBoard.presenter.OnBoardPresenter
import com.telnotia.telnotia.ui.onBoard.view.adapter.OnBoardViewPagerAdapter
import com.telnotia.telnotia.ui.signup.view.SignupActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class OnBoardActivity : ViewPager.OnPageChangeListener, OnBoardContract.View, Hilt_OnBoardActivity() {

    val presenter: OnBoardContract.Presenter by lazy { OnBoardPresenter(this) }
    private lateinit var binding: ActivityOnBoardBinding
    private lateinit var mAdapter: OnBoardViewPagerAdapter

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = ActivityOnBoardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        
        // Slide order here is pager order: index 0 is onboard2 with a black logo tint, and indexes
        // 1 and 2 tint it white.
        presenter.addItem(
            title = getString(R.string.on_board_02_title),
            description = getString(R.string.on_board_02_description),
            image = R.drawable.onboard2,
            tintColor = Color.BLACK)

        presenter.addItem(
            title = getString(R.string.on_board_01_title),
            description = getString(R.string.on_board_01_description),
            image = R.drawable.onboard1,
            tintColor = Color.WHITE)

        presenter.addItem(
            title = getString(R.string.on_board_03_title),
            description = getString(R.string.on_board_03_description),
            image = R.drawable.onboard3,
            tintColor = Color.WHITE)

        mAdapter = OnBoardViewPagerAdapter(supportFragmentManager, presenter.getItems())
        binding.onboardViewpager.adapter = mAdapter
        // ViewPager sends no selection callback for the initial page, and the listener is only
        // attached in onResume, so page 0's black tint is applied by hand here.
        onPageSelected(0)
        
        binding.onboardBullets.setupWithViewPager(binding.onboardViewpager, true)

        binding.onboardButtonSignup.setOnClickListener {

            val analyticsManager = AnalyticsManager()
            // Maps currentItem to an event label: 0 gives first, 1 gives second, and any other
            // index, such as 2, gives third.
            val position = when (binding.onboardViewpager.currentItem) {
                0 -> "first"
                1 -> "second"
                else -> {
                    "third"
                }
            }

            analyticsManager.logEvent(
                "click_intro_signup",
                AnalyticsManager().getBundleCustomPageName("slide_page", position)
            )
            presenter.goClickSignup()
        }

        binding.onboardButtonLogin.setOnClickListener {

            val analyticsManager = AnalyticsManager()
            val position = when (binding.onboardViewpager.currentItem) {
                0 -> "first"
                1 -> "second"
                else -> {
                    "third"
                }
            }

            analyticsManager.logEvent(
                "click_intro_login",
                AnalyticsManager().getBundleCustomPageName("slide_page", position)
            )
            presenter.goClickLogin()
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the removal in onPause, so the listener is registered once per foreground
        // period and receives nothing while paused.
        binding.onboardViewpager.addOnPageChangeListener(this)
    }

    override fun onPause() {
        binding.onboardViewpager.removeOnPageChangeListener(this)
        super.onPause()
    }

    override fun goToSignup() {
        val intent = Intent(this, SignupActivity::class.java)
        // Both screens use request code 100, and onActivityResult ignores it, reacting only to the
        // result code.
        startActivityForResult(intent, 100)
    }

    override fun goToLogin() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivityForResult(intent, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK from signup or login ends onboarding, while other results leave the user
        // on the slides.
        if (resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun onPageSelected(position: Int) {
        // Indexes the same list the adapter was built from, and SRC_ATOP recolors only the logo's
        // opaque pixels.
        binding.onboardLogo.setColorFilter(
            presenter.getItems()[position].tintColor,
            PorterDuff.Mode.SRC_ATOP
        )
    }

    /**
     * Required by OnPageChangeListener, though scroll progress is not used.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

}
