/*
 * Opens OrderDetailsScene for orders brought into different states with the OrderTestSupport
 * helpers, then checks the status text, progress icons, action buttons and optional rows. details
 * waits until the order number is filled in, which marks a loaded order. An unpaid order shows a
 * pay countdown, a paid order moved to set-off lights the first stages, and a refused one shows
 * its reason in a dialog. Cancelling from the screen goes through a confirmation dialog and is
 * checked on the server.
 */
package com.midalio.anmo.order

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.midalio.anmo.network.entities.order.OrderProcess
import com.midalio.anmo.order.details.OrderDetailsScene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Order details with progress, pay countdown and reject reason. */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsTest : OrderTestSupport() {

    private fun details(orderId: Int): OrderDetailsScene {
        val scene = launch<OrderDetailsScene>(Intent().putExtra(OrderDetailsScene.ORDER_ID, orderId))
        // The order number text stays empty until the loaded order is bound, so a non-empty value
        // means the screen is filled.
        waitFor("order shown") { scene.text(R.id.tvOrderSN).isNotEmpty() }
        return scene
    }

    private fun OrderDetailsScene.shown(id: Int) = view(id).isShown

    @Test
    fun unpaidOrderShowsThePayCountdownAndItsActions() {
        val unpaid = placeOrder(pay = false)
        val scene = details(unpaid.id)

        assertEquals("待支付", scene.text(R.id.tvStatus))
        assertEquals("订单编号：${unpaid.orderSN}", scene.text(R.id.tvOrderSN))
        // The countdown text changes over time, so it is polled; the pattern accepts 10 to 15
        // minutes and any number of seconds.
        waitFor("countdown") { scene.text(R.id.tvStatusDesc).matches(Regex("请在1[0-5]分钟\\d+秒内完成支付.*")) }
        assertEquals("立即支付", scene.text(R.id.tvPrimaryButton))
        assertEquals("取消订单", scene.text(R.id.tvFirstButton))
        assertEquals("找人代付", scene.text(R.id.tvSecondButton))
        // While unpaid, not even the first progress stage is selected.
        assertFalse(scene.view(R.id.ivOrder).isSelected)
    }

    // ---- progress and actions by state ----

    @Test
    fun progressLightsTheStagesReached() {
        val paid = placeOrder()
        // Moves the paid order to the set-off stage, as the therapist would.
        therapistUpdates(paid.id, OrderProcess.SetOff.value)
        val scene = details(paid.id)

        assertEquals("技师出发", scene.text(R.id.tvStatus))
        // Order and set-off are selected and arrive is not: stages light up to the one reached.
        assertTrue(scene.view(R.id.ivOrder).isSelected && scene.view(R.id.ivSetOff).isSelected)
        assertFalse(scene.view(R.id.ivArrive).isSelected)
        assertEquals("申请退款", scene.text(R.id.tvPrimaryButton))
        assertEquals("联系客服", scene.text(R.id.tvFirstButton))
        assertFalse(scene.shown(R.id.tvSecondButton))
        // No coupon, no remark and no refusal: none of their rows show.
        assertFalse(scene.shown(R.id.tvCoupon) || scene.shown(R.id.tvRemark) || scene.shown(R.id.reject))
    }

    @Test
    fun refusedOrderShowsTheRejectReason() {
        val paid = placeOrder()
        // Process -1 with a reason; the screen is expected to show the order as cancelled,
        // offering delete.
        therapistUpdates(paid.id, -1, "临时有事无法上门")
        val scene = details(paid.id)

        assertEquals("已取消", scene.text(R.id.tvStatus))
        assertEquals("删除", scene.text(R.id.tvFirstButton))
        assertTrue(scene.shown(R.id.reject))
        scene.click(R.id.reject)
        // The reason appears in a dialog, found through the activity window's decor view.
        val content = scene.window.decorView.findViewById<TextView>(R.id.content)!!
        assertEquals("临时有事无法上门", content.text.toString())
    }

    @Test
    fun cancellingFromDetailsCancelsTheOrder() {
        val unpaid = placeOrder(pay = false)
        val scene = details(unpaid.id)
        scene.click(R.id.tvFirstButton) // 取消订单
        // tv_del confirms the cancellation in the dialog that the first button opened.
        scene.window.decorView.findViewById<View>(R.id.tv_del)!!.performClick()

        // Polled until the server reports the order in the Cancel process.
        waitFor("cancelled") { order(unpaid.id).process == OrderProcess.Cancel.value }
    }
}
