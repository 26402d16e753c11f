/*
 * Fills in the merchant application screen and checks what submit does. A complete form is sent
 * and the screen closes with a success toast. Each empty field stops the submission with its own
 * toast, checked in city, phone and wechat order. A second application with the same details is
 * refused and the screen stays open.
 */
package com.midalio.anmo.usercenter

import com.midalio.anmo.usercenter.ui.MerchantsScene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.midalio.anmo.usercenter.R as UcR

/** Apply as a merchant. */
@RunWith(RobolectricTestRunner::class)
class MerchantsTest : UserCenterTestSupport() {

    /**
     * Types into the three fields in the order the form checks them.
     */
    private fun MerchantsScene.fill(city: String, phone: String, wechat: String) {
        type(UcR.id.city, city)
        type(UcR.id.phone, phone)
        type(UcR.id.wechat, wechat)
    }

    @Test
    fun submitsTheApplicationAndCloses() {
        val scene = launch<MerchantsScene>()
        scene.fill("杭州", phone, "wx_merchant")

        // The request is asynchronous, so the test waits for the screen to finish instead of
        // asserting at once.
        scene.click(UcR.id.submit)
        waitFor("submitted") { scene.isFinishing }

        assertEquals("提交成功", lastToast())
    }

    @Test
    fun eachEmptyFieldStopsTheSubmissionInOrder() {
        val scene = launch<MerchantsScene>()
        scene.click(UcR.id.submit)
        assertEquals("请输入意向城市", lastToast())
        scene.type(UcR.id.city, "杭州")
        scene.click(UcR.id.submit)
        assertEquals("请输入手机号", lastToast())
        scene.type(UcR.id.phone, phone)
        scene.click(UcR.id.submit)
        assertEquals("请输入微信号", lastToast())
        // Lets queued main-thread work run, so a late finish would still be caught by the
        // assertion below.
        idle()
        assertFalse(scene.isFinishing)
    }

    @Test
    fun aRefusedApplicationKeepsTheScreenOpen() {
        // Applying once through source first turns the screen's own submission into a duplicate.
        ok { source.applyMerchant("杭州", phone, "wx_merchant") }
        val scene = launch<MerchantsScene>()
        scene.fill("杭州", phone, "wx_merchant")

        scene.click(UcR.id.submit)
        waitFor("refusal shown") { lastToast() == "申请审核中，请勿重复提交" }

        assertFalse(scene.isFinishing)
    }
}
