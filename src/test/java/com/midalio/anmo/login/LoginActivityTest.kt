/*
 * Exercises phone and SMS-code sign-in through LoginActivity against a BackendServer obtained from
 * TestBackend.use. Network calls finish off the main thread, so each test types into the fields,
 * clicks, and then polls with waitFor, which keeps idling the main looper until a condition holds.
 * The code that was sent is read back from the server with lastSmsCode rather than guessed.
 * Results are checked through the activity's views, the activities recorded by the application
 * shadow and the stored preferences.
 */
package com.midalio.anmo.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import com.midalio.anmo.AppUnderTest
import com.midalio.anmo.TestBackend
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.login.ui.LoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Phone + SMS code sign-in through LoginActivity against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    /**
     * Each test instance takes its number from TestBackend.newPhone; lastSmsCode is looked up by
     * this number.
     */
    private val phone = TestBackend.newPhone()
    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.use()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** What the screens posted last (toasts) runs within this test, not the next one. */
    @After
    fun flush() = AppUnderTest.settle()

    /** Serves the main looper until the condition holds (network calls run on IO threads). */
    private fun waitFor(condition: () -> Boolean) {
        // Up to 800 rounds with 25 ms sleeps, about 20 s, before failing; the condition is checked
        // after each idle, so results posted back from IO threads are seen.
        for (i in 0 until 800) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not reached")
    }

    private fun start(bind: Boolean = false): LoginActivity {
        // The boolean extra data is the bind flag; start(true) would open the screen in bind mode.
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("data", bind)
        val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun <T : View> LoginActivity.view(id: Int): T = findViewById<T>(id)!!

    private fun LoginActivity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    private fun LoginActivity.requestCode(): String {
        view<View>(R.id.request_code).performClick()
        // Returns only after the server has recorded a code for this phone, so the !! below cannot
        // meet null.
        waitFor { server.lastSmsCode(phone) != null }
        return server.lastSmsCode(phone)!!
    }

    @Test
    fun signsInBySmsCodeAndOpensTheMainScreen() {
        val activity = start()
        activity.type(R.id.phone_input, phone)
        val code = activity.requestCode()
        activity.type(R.id.code_input, code)
        activity.view<View>(R.id.login).performClick()

        // Finishing marks a completed sign-in; preferences and the next screen are checked only
        // after it.
        waitFor { activity.isFinishing }
        assertTrue(MidalioPrefs.online)
        assertEquals(phone, MidalioPrefs.phone)
        assertTrue(MidalioPrefs.accessToken.isNotEmpty())
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.midalio.anmo.ui.MainActivity", next.component!!.className)
        // After a sign-in the main screen is expected to be asked to check coupons.
        assertEquals(true, next.getBooleanExtra("check_coupon", false))
    }

    @Test
    fun wrongCodeKeepsTheUserSignedOutAndBringsBackTheCodeButton() {
        val activity = start()
        activity.type(R.id.phone_input, phone)
        val code = activity.requestCode()
        // While a code is pending, the request button is hidden.
        assertEquals(View.GONE, activity.view<View>(R.id.request_code).visibility)
        // Picks a code sure to differ from the real one: if the server sent 000000 then 111111 is
        // typed, otherwise 000000.
        activity.type(R.id.code_input, if (code == "000000") "111111" else "000000")
        activity.view<View>(R.id.login).performClick()

        // The request button coming back marks the failed sign-in; by then the countdown must be
        // hidden and the user offline.
        waitFor { activity.view<View>(R.id.request_code).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.view<View>(R.id.cut_down).visibility)
        assertTrue(MidalioPrefs.offline)
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun malformedNumberSendsNoCode() {
        val activity = start()
        // take(7) keeps only the first seven digits, too short for a phone number.
        activity.type(R.id.phone_input, phone.take(7))
        activity.view<View>(R.id.request_code).performClick()
        // No code is expected, so there is nothing to wait for; a fixed 200 ms sleep and an idle
        // give any request time to reach the server before asserting that none did.
        Thread.sleep(200)
        idle()
        assertEquals(null, server.lastSmsCode(phone.take(7)))
        assertEquals(View.VISIBLE, activity.view<View>(R.id.request_code).visibility)
    }

    @Test
    fun codeCountdownRunsAMinuteThenOffersANewCode() {
        val activity = start()
        activity.type(R.id.phone_input, phone)
        activity.requestCode()
        val cutDown = activity.view<TextView>(R.id.cut_down)
        // After 58 s of looper time the countdown still shows 1 to 3 seconds left; 3 more seconds,
        // 61 in all, end it and bring the request button back.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(58))
        assertEquals(View.VISIBLE, cutDown.visibility)
        assertTrue(cutDown.text.toString().matches(Regex("[1-3]s")))
        assertEquals(View.GONE, activity.view<View>(R.id.request_code).visibility)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, activity.view<View>(R.id.request_code).visibility)
        assertEquals(View.GONE, cutDown.visibility)
    }

    @Test
    fun loginIsEnabledOnlyWithNumberAndCode() {
        val activity = start()
        val login = activity.view<View>(R.id.login)
        // A code alone leaves login disabled, a phone with a five-digit code enables it, and
        // clearing the code disables it again.
        activity.type(R.id.code_input, "1234")
        assertTrue(!login.isEnabled)
        activity.type(R.id.phone_input, phone)
        activity.type(R.id.code_input, "12345")
        assertTrue(login.isEnabled)
        activity.type(R.id.code_input, "")
        assertTrue(!login.isEnabled)
    }
}
