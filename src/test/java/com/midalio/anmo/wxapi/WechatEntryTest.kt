/*
 * Drives the two WeChat entry screens with hand-built SDK responses and records what reaches the
 * default EventBus. A subscriber is registered before each test and removed after it. A payment
 * response must yield exactly one pay-result event carrying the same error code. A denied or
 * cancelled auth response must finish the screen and post nothing.
 */
package com.midalio.anmo.wxapi

import com.midalio.anmo.AppUnderTest
import com.midalio.anmo.base.entity.event.EventWxPayResult
import com.midalio.anmo.network.entities.WechatAccount
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * What the WeChat SDK hands back to the app's entry screens: a payment's outcome is passed on to
 * the order screens; a refused or cancelled sign-in just closes.
 */
@RunWith(RobolectricTestRunner::class)
class WechatEntryTest {

    /**
     * Collects each pay-result event and WeChat account the subscriber receives, in arrival order;
     * JUnit builds a new test instance per test method, so each test starts with an empty list.
     */
    private val posted = mutableListOf<Any>()
    private val listener = object {
        @Subscribe
        fun onPay(event: EventWxPayResult) {
            posted += event
        }

        @Subscribe
        fun onAccount(account: WechatAccount) {
            posted += account
        }
    }

    @Before
    fun setUp() {
        AppUnderTest.reset()
        EventBus.getDefault().register(listener)
    }

    @After
    fun tearDown() {
        // The default EventBus is process-wide, so without this the listener of one test would
        // keep collecting events raised by the next.
        EventBus.getDefault().unregister(listener)
        AppUnderTest.settle()
    }

    @Test
    fun payOutcomeIsPassedOnAndTheScreenCloses() {
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        entry.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })

        // single() fails on zero or several events, so this checks one post and that the SDK's
        // error code passed through unchanged.
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, (posted.single() as EventWxPayResult).errorCode)
        assertTrue(entry.isFinishing)
    }

    @Test
    fun refusedOrCancelledSignInClosesWithoutAnAccount() {
        // Each refusal code gets a fresh screen; the emptiness check runs after the loop, so an
        // account posted for either code fails it.
        for (code in listOf(BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL)) {
            val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
            entry.onResp(SendAuth.Resp().apply { errCode = code })
            assertTrue(entry.isFinishing)
        }
        assertTrue(posted.isEmpty())
    }
}
