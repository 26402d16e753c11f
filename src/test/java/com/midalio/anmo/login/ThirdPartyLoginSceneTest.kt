/*
 * Opens the sign-in entry scene and follows where it sends the user. In the plain case the scene
 * finishes and starts the phone sign-in; with an account id but an empty phone it starts the bind
 * variant instead. A WechatAccount posted on the default EventBus makes the scene sign in against
 * the server, after which the test runs the bind flow by hand with a fresh phone and SMS code.
 * Started activities are only recorded by the application shadow, so each next screen is built
 * explicitly, and every scene is destroyed after the test.
 */
package com.midalio.anmo.login

import com.midalio.anmo.AppUnderTest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.midalio.anmo.TestBackend
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.login.ui.LoginActivity
import com.midalio.anmo.login.ui.ThirdPartyLoginScene
import com.midalio.anmo.network.entities.WechatAccount
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The sign-in entry: one-click sign-in is unavailable here, so it hands over to the phone
 * sign-in; a WeChat account that arrives signs in and, having no phone, goes on to binding one.
 */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyLoginSceneTest {

    private lateinit var server: BackendServer

    @Before
    fun startBackend() {
        server = TestBackend.use()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * 800 rounds of idle plus a 25 ms sleep, about 20 s, then an AssertionError.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 800) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not reached")
    }

    /**
     * nextStartedActivity removes the intent it returns, so this drains the queue up to the first
     * null; a second call returns only activities started after the first.
     */
    private fun startedActivities(): List<Intent> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.toList()
    }

    /**
     * True for an intent to LoginActivity whose data extra equals bind; a missing extra counts as
     * false.
     */
    private fun Intent.isLogin(bind: Boolean) =
        component?.className == LoginActivity::class.java.name && getBooleanExtra("data", false) == bind

    /**
     * Holds the controller of every scene started, so that destroyScenes can destroy each one.
     */
    private val scenes = mutableListOf<ActivityController<ThirdPartyLoginScene>>()

    /** A finished activity is not destroyed by Robolectric; this one must leave EventBus. */
    @After
    fun destroyScenes() {
        scenes.forEach { it.destroy() }
        AppUnderTest.settle()
    }

    private fun startScene(): ThirdPartyLoginScene =
        Robolectric.buildActivity(ThirdPartyLoginScene::class.java).setup().also { scenes += it }.get()

    @Test
    fun unavailableOneClickGoesOnToPhoneSignIn() {
        val scene = startScene()
        // A single idle suffices here, since the hand-off to phone sign-in waits on no server
        // reply.
        idle()
        assertTrue(scene.isFinishing)
        // single() also fails if the scene started more than one activity.
        assertTrue(startedActivities().single().isLogin(bind = false))
    }

    @Test
    fun signedInWithoutPhoneGoesStraightToBinding() {
        // An account id together with an empty phone is the state that sends the scene straight to
        // binding.
        MidalioPrefs.accountId = 5
        MidalioPrefs.phone = ""
        val scene = startScene()
        idle()
        assertTrue(scene.isFinishing)
        assertTrue(startedActivities().single().isLogin(bind = true))
    }

    @Test
    fun wechatAccountSignsInThenBindsAPhone() {
        val scene = startScene()
        // nanoTime makes the open id differ from run to run.
        val openId = "openid-" + System.nanoTime()
        // The scene is expected to receive this event on the default EventBus and sign in with it.
        EventBus.getDefault().post(WechatAccount(openId = openId, unionId = "u$openId", nickName = "微信用户"))

        waitFor { MidalioPrefs.online }
        assertEquals("微信用户", MidalioPrefs.nickname)
        // The signed-in account has no phone yet, so the bind-mobile flag must be set and a bind
        // screen started.
        assertTrue(MidalioPrefs.shouldBindMobile)
        assertTrue(startedActivities().any { it.isLogin(bind = true) })
        assertTrue(scene.isFinishing)

        val phone = TestBackend.newPhone()
        // Robolectric only records the started bind intent, so an equivalent one with data = true
        // is built and run here.
        val intent = Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java).putExtra("data", true)
        val bind = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
        bind.findViewById<EditText>(R.id.phone_input)!!.setText(phone)
        bind.findViewById<View>(R.id.request_code)!!.performClick()
        waitFor { server.lastSmsCode(phone) != null }
        bind.findViewById<EditText>(R.id.code_input)!!.setText(server.lastSmsCode(phone))
        bind.findViewById<View>(R.id.login)!!.performClick()

        waitFor { bind.isFinishing }
        assertEquals(phone, MidalioPrefs.phone)
        // Binding stores the number and clears the bind-mobile flag.
        assertFalse(MidalioPrefs.shouldBindMobile)
        val main = startedActivities().last()
        assertEquals("com.midalio.anmo.ui.MainActivity", main.component!!.className)
        // The default of 0 differs from the expected -1, so this also checks that the extra was
        // set.
        assertEquals(-1, main.getIntExtra("tabIndex", 0))
    }
}
