/*
 * Drives the customer's orders tab on the main screen against the test backend and checks what
 * each order state offers. Orders are set up through the data source, either placed by the
 * customer, moved on by the therapist or cancelled and completed directly, before the tab is
 * opened. Tests then wait for the state list pages to fill, press row buttons and popup buttons,
 * and check the result through the data source. Call ordersTab before popupClick, because only
 * ordersTab sets the activity that popupClick searches.
 */
package com.midalio.anmo.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midalio.anmo.network.entities.order.OrderProcess
import com.midalio.anmo.order.ui.OrderFragment
import com.midalio.anmo.order.ui.OrderListFragment
import com.midalio.anmo.order.ui.OrderPayActivity
import com.midalio.anmo.order.ui.OrderPaySelectTypeScene
import com.midalio.anmo.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The orders tab of the main screen, its five state lists and the row actions. */
@RunWith(RobolectricTestRunner::class)
class OrdersTabTest : OrderTestSupport() {

    /**
     * Set by ordersTab and read by popupClick, so it must be assigned before any popup is clicked.
     */
    private lateinit var main: MainActivity

    /**
     * Launches the main screen, taps the orders tab and returns its fragment; single() fails
     * unless exactly one OrderFragment is attached.
     */
    private fun ordersTab(): OrderFragment {
        main = launch()
        main.click(R.id.order)
        return main.supportFragmentManager.fragments.filterIsInstance<OrderFragment>().single()
    }

    /** The list page of a state filter (0 all, 1 unpaid, 5 waiting for service, 6 in service, 7 finished). */
    private fun OrderFragment.page(type: Int): RecyclerView =
        childFragmentManager.fragments.filterIsInstance<OrderListFragment>()
            .first { it.requireArguments().getInt("type") == type }.requireView().findViewById<RecyclerView>(R.id.recyclerView)!!

    /**
     * Counts adapter items rather than laid-out children, and gives 0 while the page has no
     * adapter yet, so it can be polled before the list loads.
     */
    private fun RecyclerView.rowCount(): Int = adapter?.itemCount ?: 0

    /**
     * Waits until at least one row is laid out and returns the first child, which in these
     * one-order tests is the only row.
     */
    private fun RecyclerView.row(): View {
        waitFor("a row") { childCount > 0 }
        return getChildAt(0)
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * isShown is false when the view or any ancestor is hidden, so a button hidden for this order
     * state fails with an error naming its resource id instead of being clicked silently.
     */
    private fun View.button(id: Int): TextView = findViewById<TextView>(id)!!.takeIf { it.isShown }
        ?: throw AssertionError("button ${resources.getResourceEntryName(id)} not shown")

    /**
     * Searches the activity's window, where the row's confirmation popup places its buttons, then
     * idles the main looper so the click's follow-up runs.
     */
    private fun popupClick(id: Int) {
        main.window.decorView.findViewById<View>(id)!!.performClick()
        idle()
    }

    @Test
    fun listsOrdersByStateAndCancelsAnUnpaidOne() {
        // One unpaid order, so the all list and the unpaid list each hold one row and the
        // waiting-for-service list holds none.
        val unpaid = placeOrder(pay = false)
        val tab = ordersTab()
        val all = tab.page(0)
        waitFor("orders listed") { all.rowCount() == 1 && tab.page(1).rowCount() == 1 }
        assertEquals(0, tab.page(5).rowCount())
        val row = all.row()
        assertEquals("待支付", row.text(R.id.tvStatus))
        assertEquals("找人代付", row.button(R.id.tvSecondButton).text)
        assertEquals("立即支付", row.button(R.id.tvPrimaryButton).text)

        row.button(R.id.tvFirstButton).performClick() // 取消订单
        idle()
        // The cancel button only opens a confirmation popup; the order is cancelled only after
        // this popup button is pressed.
        popupClick(R.id.tv_del)

        waitFor("cancelled") { order(unpaid.id).process == OrderProcess.Cancel.value }
        // The backend changes before the list does, so the test waits separately for the row to
        // redraw with the cancelled status, whose first button becomes delete.
        waitFor("row redrawn") { all.row().text(R.id.tvStatus) == "订单已取消" }
        assertEquals("删除", all.row().button(R.id.tvFirstButton).text)
    }

    // ---- what each state offers ----

    @Test
    fun payAgainSettlesAnUnpaidOrderFromTheBalance() {
        val unpaid = placeOrder(pay = false)
        val tab = ordersTab()
        waitFor("listed") { tab.page(0).rowCount() == 1 }
        tab.page(0).row().button(R.id.tvPrimaryButton).performClick() // 立即支付
        // The pay button starts the payment screen instead of paying in place, so the screen is
        // built by hand from the started intent.
        val next = shadowOf(app).nextStartedActivity
        assertEquals(OrderPaySelectTypeScene::class.java.name, next.component!!.className)

        val payment = Robolectric.buildActivity(OrderPaySelectTypeScene::class.java, next).setup().get()
        waitFor("balance shown") { payment.text(R.id.balance).contains("300") }
        payment.click(R.id.balanceContainer)
        payment.click(R.id.submit)

        // The screen finishes once the balance payment is accepted: the customer starts with 300
        // and the 198 order leaves 102.
        waitFor("paid") { payment.isFinishing }
        assertEquals(OrderProcess.Pay.value, order(unpaid.id).process)
        assertEquals(102.0, balance(), 0.001)
    }

    @Test
    fun paidOrderOffersARefundOnly() {
        // A paid order lands on the waiting-for-service page, type 5, where the row shows only the
        // refund button.
        placeOrder()
        val tab = ordersTab()
        waitFor("listed") { tab.page(5).rowCount() == 1 }
        val row = tab.page(5).row()
        assertEquals("待服务", row.text(R.id.tvStatus))
        assertEquals("申请退款", row.button(R.id.tvPrimaryButton).text)
        assertTrue(!row.findViewById<View>(R.id.tvFirstButton)!!.isShown && !row.findViewById<View>(R.id.tvSecondButton)!!.isShown)
    }

    @Test
    fun orderInServiceCanBeCompletedEarly() {
        val paid = placeOrder()
        // The therapist moves the order into service, which puts it on page 6.
        therapistUpdates(paid.id, OrderProcess.Service.value)
        val tab = ordersTab()
        waitFor("listed") { tab.page(6).rowCount() == 1 }
        tab.page(6).row().button(R.id.tvPrimaryButton).performClick() // 完成服务
        idle()
        popupClick(R.id.confirm)

        waitFor("finished") { order(paid.id).process == OrderProcess.ServiceFinish.value }
    }

    @Test
    fun finishedOrderOffersCommentAndOrderAgain() {
        val paid = placeOrder()
        ok { source.completeOrder(paid.id) }
        val tab = ordersTab()
        waitFor("listed") { tab.page(7).rowCount() == 1 }
        val row = tab.page(7).row()
        assertEquals("去评价", row.button(R.id.tvSecondButton).text)

        row.button(R.id.tvPrimaryButton).performClick() // 再来一单
        // The order-again tap can start more than one activity, so the started queue is drained
        // until the checkout appears; first() throws once the queue runs dry without it.
        val next = generateSequence { shadowOf(app).nextStartedActivity }.first {
            it.component?.className == OrderPayActivity::class.java.name
        }
        // The new checkout gets the same therapist and the same service, id 1, as the finished
        // order.
        assertEquals(therapistId, next.getIntExtra("id", 0))
        assertTrue(next.getStringExtra("data")!!.contains("\"service_id\":1"))
    }

    @Test
    fun deletingACancelledOrderRemovesIt() {
        val unpaid = placeOrder(pay = false)
        ok { source.cancelOrder(unpaid.id) }
        val tab = ordersTab()
        waitFor("listed") { tab.page(0).rowCount() == 1 }
        tab.page(0).row().button(R.id.tvFirstButton).performClick() // 删除
        idle()
        popupClick(R.id.confirm)

        // Deleting is checked through the backend: the first page of all orders, state 0, comes
        // back empty.
        waitFor("deleted") { ok { source.orderPage(1, 0) }.data.isEmpty() }
    }
}
