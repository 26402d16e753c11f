/*
 * Runs the splash screen and checks how it routes on first start and later starts. Tests set the
 * terms consent and adolescent flags in preferences before the start, because start builds the
 * screen and idles the main looper and routing has already happened by the time it returns. On
 * first start the terms popup appears and confirming it stores the consent; with consent stored no
 * popup is shown and the screen finishes at once.
 */
package com.midalio.anmo.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.midalio.anmo.AppUnderTest
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.login.R
import com.midalio.anmo.usercenter.ui.adolescent.AdolescentModeLockScene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Resets the app-under-test tracking before each test.
     */
    @Before
    fun trackThisApplication() = AppUnderTest.reset()

    private fun start(): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Searches the window's decor view so the terms popup's views are found; null when the popup
     * was never shown.
     */
    private fun SplashActivity.find(id: Int): View? = window.decorView.findViewById(id)

    @Test
    fun firstStartShowsTermsAndConsentLeavesSplash() {
        val activity = start()
        val content = activity.find(R.id.content) as TextView
        assertTrue(content.text.contains("《用户协议》"))

        activity.find(R.id.confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(MidalioPrefs.consentTerms)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startWithConsentShowsNoTerms() {
        // With consent already stored, no terms popup appears and the splash finishes at once.
        MidalioPrefs.consentTerms = true
        val activity = start()
        assertNull(activity.find(R.id.confirm))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun offlineStartRoutesByCachedAdolescentFlag() {
        MidalioPrefs.consentTerms = true
        // A stored adolescent flag sends the start to the adolescent lock screen.
        MidalioPrefs.adolescent = true
        val activity = start()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(AdolescentModeLockScene::class.java.name, next.component!!.className)
    }
}
