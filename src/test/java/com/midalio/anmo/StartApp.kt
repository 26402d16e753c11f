/*
 * Runs the launcher activity under Robolectric against a local BackendServer loaded from
 * stubs/data/catalogue.json, then prints the server URL, the activity's class name and each
 * visible, non-blank text on its window. The server starts once for the class, and its URL goes
 * into the midalio.baseUrl system property before any test builds the activity. The server is
 * stopped after all tests of the class.
 */
package com.midalio.anmo

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.midalio.anmo.ui.SplashActivity
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.nio.file.Paths

/**
 * The README's start command: the backend stand-in on this machine, then the launcher activity
 * under Robolectric, then what the screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = BackendServer.start(0, Paths.get("stubs/data/catalogue.json"))
            System.setProperty("midalio.baseUrl", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = server.stop()
    }

    /**
     * Walks the view tree depth first and collects text from every TextView, which includes
     * subclasses such as Button and EditText. A text counts only when it is non-blank and isShown
     * is true, which requires the view and every ancestor to be visible.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && view.isShown }
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Runs whatever the activity posted to the main looper during setup, so the printed texts
        // include views filled in after onCreate.
        shadowOf(Looper.getMainLooper()).idle()
        println("Backend stand-in: ${server.baseUrl()}")
        println("Screen: ${activity.javaClass.simpleName}")
        texts(activity.window.decorView).forEach { println("  $it") }
    }
}
