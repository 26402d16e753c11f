/*
 * Runs the main shell against the test backend without the shared test base. Each test builds its
 * own MainActivity through a controller kept for tear-down, and steers it through preferences and
 * system properties that the backend and the install data read. The tests cover tab switching for
 * signed-out and signed-in users, leaving with two Back presses guarded by ExitGuard, the upgrade
 * prompt of the version check and the promoter data. tearDown clears the properties, destroys
 * every screen and settles the app so nothing carries into the next test.
 */
package com.midalio.anmo.ui

import com.midalio.anmo.AppUnderTest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.midalio.anmo.R
import com.midalio.anmo.TestBackend
import com.midalio.anmo.artificer.ui.TherapistFragment
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.login.ui.ThirdPartyLoginScene
import com.midalio.anmo.order.ui.OrderFragment
import com.midalio.anmo.usercenter.ui.MeFragment
import com.rallavia.precontacting.home.ui.HomeFragment
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode

/**
 * The main shell: four tabs (orders only when signed in), Back twice to leave, and the upgrade
 * prompt the backend's version check asks for.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {

    companion object {
        /**
         * Shared by all tests in the JVM, so every call of newVersionOnServer hands out a version
         * that no earlier test used.
         */
        private val versions = AtomicInteger(0)
    }

    /**
     * Every screen started by a test, so tearDown can pause, stop and destroy each one.
     */
    private val controllers = mutableListOf<ActivityController<MainActivity>>()

    @Before
    fun setUp() {
        TestBackend.use()
        // The terms are marked as accepted before any screen starts.
        MidalioPrefs.consentTerms = true
    }

    @After
    fun tearDown() {
        // The system properties are process-wide, so they are cleared here or they would still be
        // set for the next test.
        System.clearProperty("backend.current_version")
        System.clearProperty("openinstall.data")
        controllers.forEach { it.pause().stop().destroy() }
        AppUnderTest.settle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Tries up to 120 times with 25 ms pauses, about three seconds, and returns false instead of
     * failing; a test checking that something never appears waits the whole time.
     */
    private fun waitFor(condition: () -> Boolean): Boolean {
        for (i in 0 until 120) {
            idle()
            if (condition()) return true
            Thread.sleep(25)
        }
        return false
    }

    private fun start(): MainActivity {
        // setup() runs the lifecycle through to resumed, and the controller is kept for tearDown.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /** The backend's current version is newer than the app's, and new to this test. */
    private fun newVersionOnServer(): String =
        "9.${versions.incrementAndGet()}.0".also { System.setProperty("backend.current_version", it) }

    private fun MainActivity.tab(id: Int): View = findViewById<View>(id)!!

    /**
     * single() fails unless exactly one fragment of the type is attached; the is check also lets
     * the reified type be read as a Fragment for isHidden.
     */
    private inline fun <reified T> MainActivity.shown(): Boolean =
        supportFragmentManager.fragments.filterIsInstance<T>().single().let { it is androidx.fragment.app.Fragment && !it.isHidden }

    /**
     * Walks the view tree depth-first from the window root by default, collecting every TextView
     * including hidden ones, so callers filter by isShown.
     */
    private fun MainActivity.texts(view: View = window.decorView): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Null when the popup button is missing or not shown, so a closed prompt reads the same as one
     * never opened.
     */
    private fun MainActivity.popupButton(id: Int): View? =
        window.decorView.findViewById<View>(id)?.takeIf { it.isShown }

    @Test
    fun tabsSwitchAndOrdersAskSignedOutUsersToSignIn() {
        val main = start()
        assertTrue(main.tab(R.id.home).isActivated)
        assertTrue(main.shown<HomeFragment>())

        main.tab(R.id.artificer).performClick()
        idle()
        assertTrue(main.shown<TherapistFragment>())
        assertFalse(main.shown<HomeFragment>())
        assertTrue(main.tab(R.id.artificer).isActivated)
        assertFalse(main.tab(R.id.home).isActivated)

        // Signed out, the orders tap leaves the therapist tab shown and active and starts the
        // sign-in screen instead.
        main.tab(R.id.order).performClick()
        idle()
        assertTrue(main.shown<TherapistFragment>())
        assertFalse(main.shown<OrderFragment>())
        assertTrue(main.tab(R.id.artificer).isActivated)
        assertFalse(main.tab(R.id.order).isActivated)
        assertEquals(ThirdPartyLoginScene::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        main.tab(R.id.me).performClick()
        idle()
        assertTrue(main.shown<MeFragment>())
        assertFalse(main.shown<TherapistFragment>())
    }

    @Test
    fun signedInUsersOpenTheOrdersTab() {
        // Any stored account id counts as signed in, so the orders tab opens and no sign-in screen
        // starts.
        MidalioPrefs.accountId = 1
        val main = start()
        main.tab(R.id.order).performClick()
        idle()
        assertTrue(main.shown<OrderFragment>())
        assertTrue(main.tab(R.id.order).isActivated)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun backOnceWarnsAndBackTwiceWithinASecondAndAHalfExits() {
        val main = start()
        // MainActivity reads the wall clock, so the pauses are real ones.
        assertNull(ExitGuard.run { main.onBackPressed() })
        assertFalse(main.isFinishing)
        // 1600 ms exceeds the window, so the next press counts as a first press again and only
        // warns.
        Thread.sleep(1600)
        assertNull(ExitGuard.run { main.onBackPressed() })
        assertFalse(main.isFinishing)

        Thread.sleep(300)
        // 300 ms after the previous press falls inside the window, so the press asks to exit with
        // status 0 and finishes the screen.
        assertEquals(0, ExitGuard.run { main.onBackPressed() })
        assertTrue(main.isFinishing)
    }

    @Test
    fun newerVersionPromptsAndLaterIsNotAskedAgain() {
        // Gives a version newer than the app's that the backend has not seen refused, so the
        // prompt appears.
        val version = newVersionOnServer()
        val main = start()
        assertTrue(waitFor { main.popupButton(R.id.later) != null })
        // The prompt shows the version string from the backend.
        assertTrue(main.texts().any { it.isShown && it.text.toString() == version })

        main.popupButton(R.id.later)!!.performClick()
        assertNull(main.popupButton(R.id.upgrade))

        // The backend has recorded the refusal once the prompt's "later" call is served.
        val again = start()
        // A second start gets no prompt for the same version, because the refusal from the first
        // start has been recorded.
        assertFalse(waitFor { again.popupButton(R.id.upgrade) != null })
    }

    @Test
    fun upgradeOpensTheDownloadLink() {
        newVersionOnServer()
        val main = start()
        assertTrue(waitFor { main.popupButton(R.id.upgrade) != null })

        main.popupButton(R.id.upgrade)!!.performClick()

        // The download is started from the application context as a view intent on the link ending
        // in the apk name, and the prompt closes.
        val download = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertTrue(download.dataString!!.endsWith("download/app-release.apk"))
        assertNull(main.popupButton(R.id.upgrade))
    }

    @Test
    fun upToDateAppIsNotPrompted() {
        val main = start()
        // With no version property set the check finds nothing newer; the full wait runs and no
        // prompt may appear.
        assertFalse(waitFor { main.popupButton(R.id.upgrade) != null })
    }

    @Test
    fun installWithPromoterDataStoresThePromoter() {
        // The install data the start reads, given as JSON with the promoter id and the invitation
        // code.
        System.setProperty("openinstall.data", """{"pid":"77","code":"ABC123"}""")
        start()
        assertEquals("77", MidalioPrefs.promoteId)
        assertEquals("ABC123", MidalioPrefs.invitationCode)
    }

    @Test
    fun installWithoutInviteDataForgetsThePromoter() {
        MidalioPrefs.promoteId = "77"
        MidalioPrefs.invitationCode = "ABC123"
        start()
        // A start without install data empties only the promoter id; the invitation code is kept.
        assertEquals("", MidalioPrefs.promoteId)
        assertEquals("ABC123", MidalioPrefs.invitationCode)
    }
}
