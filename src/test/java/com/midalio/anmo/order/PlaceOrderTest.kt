/*
 * Runs the checkout screen against the test backend for a therapist and a list of services, and
 * checks the order it places. checkout opens the screen and waits for the order preview, and
 * pickTime chooses a service time on the time screen and passes its result back by hand. Each test
 * then picks a payment way or an extra such as an address, remark, coupon or transport, submits,
 * and reads the order and the balance back through the data source. The sums rest on one service 1
 * costing 198 and a starting balance of 300.
 */
package com.midalio.anmo.order

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.midalio.anmo.AppUnderTest
import com.midalio.anmo.network.entities.order.OrderProcess
import com.midalio.anmo.network.entities.order.ServicePeriod
import com.midalio.anmo.order.ui.OrderAnotherActivity
import com.midalio.anmo.order.ui.OrderPayActivity
import com.midalio.anmo.order.ui.SelectionTimeScene
import com.midalio.anmo.usercenter.R as UcR
import com.midalio.anmo.usercenter.ui.address.AddressManagerActivity
import com.midalio.anmo.usercenter.ui.coupon.SelectionCouponScene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Placing an order and paying on behalf: the checkout screen against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlaceOrderTest : OrderTestSupport() {

    /**
     * Launches the checkout with the therapist id and the goods JSON for the given service ids,
     * service 1 by default, and waits until the therapist name shows that the preview has loaded.
     */
    private fun checkout(vararg services: Int = intArrayOf(1)): OrderPayActivity {
        val activity = launch<OrderPayActivity>(
            Intent().putExtra("id", therapistId).putExtra("data", goodsJson(*services))
        )
        waitFor("order preview") { activity.text(R.id.artisan).isNotEmpty() }
        return activity
    }

    /** Service time through the time screen the checkout opens; its first free period, or with [later] the next free one. */
    private fun OrderPayActivity.pickTime(later: Boolean = false): ServicePeriod {
        touch(R.id.selectionTime)
        // The checkout asks for a result, so the time screen is built from that intent and its
        // result is fed back with receiveResult; nothing runs it automatically.
        val request = shadowOf(this).nextStartedActivityForResult
        assertEquals(SelectionTimeScene::class.java.name, request.intent.component!!.className)
        val scene = Robolectric.buildActivity(SelectionTimeScene::class.java, request.intent).setup().get()
        val periods = scene.view(R.id.periodsRv) as RecyclerView
        // The time screen preselects one period once its days load; picking before that would find
        // no selected period.
        waitFor("a preselected period") { periods.models.orEmpty().any { (it as ServicePeriod).selected } }
        if (later) {
            AppUnderTest.settle() // the screen asks for its days twice; a tap waits for both answers
            // The first period that is neither selected nor taken; tapping its checkbox moves the
            // single selection there, as the assertion below checks.
            val index = periods.models!!.indexOfFirst { !(it as ServicePeriod).selected && it.idle }
            scene.touch(periods.findViewHolderForAdapterPosition(index)!!.itemView.findViewById(R.id.checkbox))
            assertTrue((periods.models!![index] as ServicePeriod).selected)
        }
        // single() also checks that exactly one period is selected after the tap.
        val chosen = periods.models!!.map { it as ServicePeriod }.single { it.selected }
        scene.click(R.id.confirm)
        // Passes the scene's result code and intent back to the checkout as if the platform had
        // returned them, then idles so the checkout applies the new time.
        shadowOf(this).receiveResult(request.intent, shadowOf(scene).resultCode, shadowOf(scene).resultIntent)
        idle()
        return chosen
    }

    /**
     * Drains the started-activity queue of the whole application and lists the class names in
     * start order.
     */
    private fun startedActivities(): List<String> =
        generateSequence { shadowOf(app).nextStartedActivity }.map { it.component!!.className }.toList()

    @Test
    fun balancePaymentPlacesAPaidOrderAndOpensTheOrdersTab() {
        addAddress()
        val activity = checkout()
        activity.pickTime()
        activity.click(R.id.balanceContainer)
        activity.click(R.id.submit)

        waitFor("paid") { lastToast() == "支付成功" }
        val order = ok { source.orderPage(1, 0) }.data.single()
        assertEquals(OrderProcess.Pay.value, order.process)
        // Paying 198 from the balance of 300 leaves 102.
        assertEquals(300.0 - 198.0, balance(), 0.001)
        assertTrue(startedActivities().contains("com.midalio.anmo.ui.MainActivity"))
    }

    @Test
    fun payOnBehalfOpensTheSharePageOfTheUnpaidOrder() {
        addAddress()
        val checkout = checkout()
        checkout.pickTime()
        // Pay-on-behalf places the order without paying it and closes the checkout.
        checkout.click(R.id.behalf)
        waitFor("on-behalf order") { checkout.isFinishing }

        val order = ok { source.orderPage(1, 0) }.data.single()
        assertEquals(OrderProcess.WaitPay.value, order.process)
        // The order stays unpaid, is flagged for paying on behalf and leaves the balance at 300.
        assertEquals(1, order.payOnBehalf)
        // The share page is opened for that order id, and it shows the 198 total with the pending
        // state, not the success state.
        val share = launch<OrderAnotherActivity>(Intent().putExtra("order_id", order.id))
        waitFor("order shown") { share.text(R.id.total).contains("198") }
        assertTrue(share.view(R.id.pending).isShown && !share.view(R.id.success).isShown)
        assertTrue(share.text(R.id.description).contains("请你帮忙支付"))
        assertEquals(300.0, balance(), 0.001)
    }

    @Test
    fun addressChangedOnTheCheckoutGoesWithTheOrder() {
        addAddress()
        addAddress("李雷")
        val activity = checkout()
        // A later period, not the preselected one, so the start time check below proves that the
        // chosen time reached the order.
        val time = activity.pickTime(later = true)
        // Picks whichever of the two addresses the checkout did not preselect, so the change is
        // real whichever it shows.
        val other = if (activity.text(R.id.username).startsWith("李雷")) "王小明" else "李雷"
        activity.touch(R.id.addressInfo)
        val request = shadowOf(activity).nextStartedActivityForResult
        val manager = Robolectric.buildActivity(AddressManagerActivity::class.java, request.intent).setup().get()
        val rows = manager.view(UcR.id.recyclerView) as RecyclerView
        waitFor("addresses") { rows.childCount == 2 }
        (0 until rows.childCount).map { rows.getChildAt(it) }.single { other in texts(it) }.performClick()
        shadowOf(activity).receiveResult(request.intent, shadowOf(manager).resultCode, shadowOf(manager).resultIntent)
        idle()
        activity.click(R.id.balanceContainer)
        activity.click(R.id.submit)

        waitFor("paid") { lastToast() == "支付成功" }
        val order = ok { source.orderPage(1, 0) }.data.single()
        // The order keeps the address chosen on the checkout, and its start time ends with the
        // period picked on the time screen.
        assertEquals(other, order.defaultAddress.userName)
        assertTrue(order.startTime.endsWith(time.period))
    }

    // ---- rules the checkout rests on ----

    @Test
    fun balanceBelowTheTotalPlacesNoOrder() {
        addAddress()
        // Services 1 and 2 together cost more than the balance of 300, so the balance payment is
        // refused.
        val activity = checkout(1, 2)
        activity.pickTime()
        activity.click(R.id.balanceContainer)
        activity.click(R.id.submit)

        // The refusal toast comes at once, before anything reaches the backend; idle lets any late
        // work run before checking that no order exists.
        assertEquals("余额不足", lastToast())
        idle()
        assertTrue(ok { source.orderPage(1, 0) }.data.isEmpty())
    }

    @Test
    fun aliPayLeavesTheOrderUnpaid() {
        addAddress()
        val activity = checkout()
        activity.pickTime()
        activity.click(R.id.aliPay)
        activity.click(R.id.submit)

        // Choosing Alipay still places the order, so the test waits for it to appear before
        // reading it.
        waitFor("order placed") { ok { source.orderPage(1, 0) }.data.isNotEmpty() }
        val order = ok { source.orderPage(1, 0) }.data.single()
        assertEquals(OrderProcess.WaitPay.value, order.process)
        // The order stays unpaid with thirdPartyPayment 2, and the balance of 300 is untouched.
        assertEquals(2, order.thirdPartyPayment)
        assertEquals(300.0, balance(), 0.001)
    }

    @Test
    fun remarkWrittenInThePopupGoesWithTheOrder() {
        addAddress()
        val activity = checkout()
        activity.pickTime()
        // The remark row opens a popup; confirm copies the text typed into it back into the remark
        // row.
        activity.click(R.id.remark)
        (activity.view(R.id.input) as android.widget.EditText).setText("请带按摩油")
        activity.click(R.id.confirm)
        assertEquals("请带按摩油", activity.text(R.id.remark))
        activity.click(R.id.balanceContainer)
        activity.click(R.id.submit)

        waitFor("paid") { lastToast() == "支付成功" }
        assertEquals("请带按摩油", ok { source.orderPage(1, 0) }.data.single().remark)
    }

    @Test
    fun couponChosenOnTheCouponScreenLowersWhatIsPaid() {
        addAddress()
        ok { source.receiveCoupon("1") } // the new customer's 20 yuan coupon, no threshold
        val activity = checkout()
        activity.pickTime()
        // The coupon row counts usable coupons only after the preview and the time load, so it is
        // polled.
        waitFor("usable coupons") { activity.text(R.id.coupon) == "1张可用" }
        activity.click(R.id.coupon)
        val request = shadowOf(activity).nextStartedActivityForResult
        val coupons = Robolectric.buildActivity(SelectionCouponScene::class.java, request.intent).setup().get()
        val rows = coupons.view(R.id.rv) as RecyclerView
        waitFor("coupon rows") { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        shadowOf(activity).receiveResult(request.intent, shadowOf(coupons).resultCode, shadowOf(coupons).resultIntent)
        idle()
        // The 20 coupon brings the 198 total down to 178, which is also what the balance is
        // charged: 300 − 178 = 122.
        assertEquals("-¥20.0", activity.text(R.id.coupon))
        assertEquals("¥178.00", activity.text(R.id.totalFee))

        activity.click(R.id.balanceContainer)
        activity.click(R.id.submit)
        waitFor("paid") { lastToast() == "支付成功" }
        assertEquals(20.0, ok { source.orderPage(1, 0) }.data.single().discount, 0.001)
        assertEquals(300.0 - 178.0, balance(), 0.001)
    }

    @Test
    fun travelFeeToAFarAddressIsAddedToTheTotal() {
        // An address far from the therapist, so a travel fee applies.
        ok { source.addAddress("王小明", phone, "上海市浦东新区世纪大道100号", "121.5055", "31.2397", "", 1, 1) }
        val activity = checkout()
        // The preview and the service time each ask for the fee, the first before the address is
        // known, and their answers land in either order; choosing the transport asks once more.
        waitFor("service time") { activity.text(R.id.serviceTime).isNotEmpty() }
        // Waits for both fee answers to arrive before taxi is tapped, so a late answer cannot
        // overwrite the fee that taxi asks for.
        AppUnderTest.settle()
        activity.click(R.id.taxi)
        // The fee shows ¥0.0 or nothing until the taxi fee arrives.
        waitFor("travel fee") { activity.text(R.id.fare) != "¥0.0" && activity.text(R.id.fare).isNotEmpty() }
        val fare = activity.text(R.id.fare).removePrefix("¥").toDouble()
        assertTrue(fare > 0)
        // The total is 198 plus the fare, rounded up to two places; the BigDecimal is built from
        // the string to avoid binary noise, so a fare of 12.345 gives 210.345 and shows as
        // ¥210.35.
        assertEquals("¥" + java.math.BigDecimal((198 + fare).toString()).setScale(2, java.math.RoundingMode.UP).toPlainString(), activity.text(R.id.totalFee))
    }

    @Test
    fun quantityMovesTheTotalAndStopsAtOne() {
        addAddress()
        val activity = checkout()
        val rv = activity.view(R.id.midalioRv) as RecyclerView
        waitFor("goods row") { rv.childCount == 1 }
        rv.getChildAt(0).findViewById<android.view.View>(R.id.increase)!!.performClick()
        idle()
        // One increase doubles the quantity, and 2 × 198 gives ¥396.00.
        waitFor("total") { activity.text(R.id.totalFee) == "¥396.00" }
        assertEquals("2", (rv.getChildAt(0).findViewById<android.widget.TextView>(R.id.quantity)!!).text.toString())

        // Two decreases from 2 stop at 1: the second does not go lower, and the total returns to
        // ¥198.00.
        repeat(2) { rv.getChildAt(0).findViewById<android.view.View>(R.id.decrease)!!.performClick(); idle() }
        assertEquals("¥198.00", activity.text(R.id.totalFee))
        assertEquals("1", (rv.getChildAt(0).findViewById<android.widget.TextView>(R.id.quantity)!!).text.toString())
    }
}
