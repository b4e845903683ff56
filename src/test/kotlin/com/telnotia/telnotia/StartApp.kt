package com.telnotia.telnotia

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer
import java.time.Duration

/**
 * The app as Android starts it, for the tests and the start command: the content providers of the
 * merged manifest are created before onCreate, as Android creates them (Robolectric does not), and
 * the server setting points at the stand-in server on this machine.
 */
class StartApp : TelnoTiaApp() {
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        System.setProperty("telnotia.server", server.baseUrl())
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it)
        }
    }

    companion object {
        /** The stand-in backend, one for the whole run. */
        val server: StubServer by lazy { StubServer.start(0) }

        /** Lets the app's own flow run: the main looper and the server's answers, until [done]. */
        fun settle(seconds: Long = 10, done: () -> Boolean = { false }) {
            val end = System.currentTimeMillis() + seconds * 1000
            while (System.currentTimeMillis() < end && !done()) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            ShadowLooper.idleMainLooper()
        }
    }
}
