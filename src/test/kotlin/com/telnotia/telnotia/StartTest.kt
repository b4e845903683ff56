package com.telnotia.telnotia

import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.ui.onBoard.view.OnBoardActivity
import com.telnotia.telnotia.ui.splash.view.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: the app launched from its launcher entry against the stand-in server; prints
 * the activity on screen and saves a picture of it under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<StartApp>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)
        val activity = StartApp.launch(launcher)
        println("Showing: ${activity.javaClass.name}")
        StartApp.shot(activity)
        assertEquals(OnBoardActivity::class.java, activity.javaClass)
    }
}
