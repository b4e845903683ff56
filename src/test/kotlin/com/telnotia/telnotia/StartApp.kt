package com.telnotia.telnotia

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.telnotia.telnotia.commons.NavigationUtils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The app as Android starts it, for the tests and the start command: the content providers of the
 * merged manifest are created before onCreate, as Android creates them (Robolectric does not), and
 * the server setting points at the stand-in server on this machine.
 */
class StartApp : TelnoTiaApp() {
    override fun onCreate() {
        System.setProperty("telnotia.server", server.baseUrl())
        // Retrofit tells Android by the VM's name: as on a device, its callbacks then run on the
        // main thread.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform")
        System.setProperty("java.vm.name", vm)
        // Robolectric binds no service by itself: the Firebase sessions service gets its binder.
        val sessions = Class.forName("com.google.firebase.sessions.SessionLifecycleService")
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(sessions as Class<Service>).create().get()
        shadowOf(this).setComponentNameAndServiceForBindService(ComponentName(this, sessions), service.onBind(Intent()))
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it)
        }
        super.onCreate()
        // NavigationUtils ignores taps for 1 s after a navigation, in a static flag whose reset
        // dies with the last app's looper: each app (each test) starts with it free, as a new
        // process would.
        NavigationUtils::class.java.getDeclaredField("isNavigating")
            .apply { isAccessible = true }.setBoolean(NavigationUtils, false)
    }

    companion object {
        /** The stand-in backend, one for the whole run. */
        val server: StubServer by lazy { StubServer.start(0) }

        /**
         * Starts the activity of [intent] as Android would, then each activity the app starts in
         * turn, until the app has started nothing for [quietSeconds]; gives the one on screen.
         */
        fun launch(intent: Intent, quietSeconds: Long = 3): Activity {
            var current = start(intent)
            var quietUntil = System.currentTimeMillis() + quietSeconds * 1000
            while (System.currentTimeMillis() < quietUntil) {
                settle(seconds = 0)
                Thread.sleep(30)
                val next = shadowOf(current).nextStartedActivity
                    ?: shadowOf(ApplicationProvider.getApplicationContext<StartApp>()).nextStartedActivity
                if (next != null) {
                    current = start(next)
                    quietUntil = System.currentTimeMillis() + quietSeconds * 1000
                }
            }
            return current
        }

        /** Saves a picture of what [activity] shows, under target/screens/. */
        fun shot(activity: Activity) = shot(activity.window.decorView, activity.javaClass.simpleName)

        /** Saves a picture of the window [view] (a dialog's, say) as [name], under target/screens/; gives it. */
        fun shot(view: View, name: String): Bitmap {
            val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/screens").mkdirs()
            File("target/screens/$name.png").outputStream().use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
            return bitmap
        }

        @Suppress("UNCHECKED_CAST")
        private fun start(intent: Intent): Activity {
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** Lets the app's own flow run: the main looper and the server's answers, until [done]. */
        fun settle(seconds: Long = 10, done: () -> Boolean = { false }) {
            val end = System.currentTimeMillis() + seconds * 1000
            do {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            } while (System.currentTimeMillis() < end && !done())
            ShadowLooper.idleMainLooper()
        }
    }
}
