/*
 * Starts a BackendServer for each test, then signs in with a token the server is expected to
 * refuse and opens AdolescentModeActivity. The test polls until the re-login dialog appears,
 * checks the token was cleared, and taps 确定 to reach the sign-in route.
 */
package com.midalio.anmo.base.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.midalio.anmo.AppUnderTest
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.usercenter.ui.adolescent.AdolescentModeActivity
import java.nio.file.Paths
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A real call that comes back with the token refused: the screen on top clears the account and
 * shows the re-login dialog, whose button opens the sign-in route.
 */
@RunWith(RobolectricTestRunner::class)
class TokenExpiryTest {

    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        // Reset comes first, so the application for this test starts with no state left by earlier
        // tests.
        AppUnderTest.reset()
        server = BackendServer.start(0, Paths.get("stubs/data/catalogue.json"))
        System.setProperty("midalio.baseUrl", server.baseUrl())
    }

    @After
    fun stopBackend() {
        // Settling runs before the server stops, while outstanding calls can still be answered.
        AppUnderTest.settle()
        server.stop()
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun expiredTokenShowsReloginDialog() {
        // Both the account id and the refused token are stored before the activity is built, so
        // its first call carries them.
        MidalioPrefs.accountId = 7
        MidalioPrefs.accessToken = "expired-token"
        val activity = Robolectric.buildActivity(AdolescentModeActivity::class.java).setup().get()

        var dialog: TextView? = null
        // Polls up to 400 times with a 50 ms sleep, roughly 20 s in all. Each pass first runs
        // whatever was posted to the main looper, then looks for the dialog text.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            dialog = texts(activity.window.decorView).firstOrNull { it.text.toString() == "你的登录已失效，请重新登录" }
            if (dialog != null) break
            Thread.sleep(50)
        }
        assertTrue(dialog != null)
        // The refused token leaves the stored access token as the empty string.
        assertEquals("", MidalioPrefs.accessToken)

        // first throws if no 确定 text exists, and that failure is the test's check for the button.
        texts(activity.window.decorView).first { it.text.toString() == "确定" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals("com.midalio.anmo.login.ui.ThirdPartyLoginScene", next.component!!.className)
    }
}
