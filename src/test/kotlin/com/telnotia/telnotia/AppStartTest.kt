/*
 * Robolectric smoke tests of application start: one checks the state the application sets up
 * before any screen, the other builds the onboarding activity through resume and inspects its
 * views.
 */
package com.telnotia.telnotia

import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.data.remote.manager.ApiManager
import com.telnotia.telnotia.databinding.ActivityOnBoardBinding
import com.telnotia.telnotia.ui.onBoard.view.OnBoardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun applicationStartsWithItsInjectedPreferencesAndDefaultMessage() {
        val app = ApplicationProvider.getApplicationContext<TelnoTiaApp>()
        // Fresh preferences must hold no entries, so the test fails if start-up stores any value.
        assertTrue(app.preferencesManager.prefs.all.isEmpty())
        assertEquals(app.getString(R.string.default_server_error_message), ApiManager.errorMessageDefault)
        assertEquals(app, TelnoTiaApp.instance.context)
    }

    @Test
    fun onBoardingShowsThreeSlidesAndTwoButtons() {
        val activity = Robolectric.buildActivity(OnBoardActivity::class.java).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)
        // The activity's layout root is the content view's first child, bound here to read the
        // pager and both buttons.
        val binding = ActivityOnBoardBinding.bind(content.getChildAt(0))
        assertEquals(3, binding.onboardViewpager.adapter!!.count)
        assertTrue(binding.onboardButtonLogin.isShown && binding.onboardButtonSignup.isShown)
    }
}
