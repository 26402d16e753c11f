/*
 * Covers the after-sales refund screens against the backend. Each test places an order and files a
 * refund for it, then opens the list screen. One test follows a row into the details screen and
 * cancels there. One walks the four tabs to see which ones list the refund. One cancels from the
 * row's own button and popup. A cancellation is confirmed by reading status -1 back from the
 * server.
 */
package com.midalio.anmo.usercenter

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.midalio.anmo.network.entities.user.RefundOrder
import com.midalio.anmo.usercenter.ui.aftermarket.AfterSalesDetailsActivity
import com.midalio.anmo.usercenter.ui.aftermarket.AftermarketActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.midalio.anmo.usercenter.R as UcR

/** After-sales, i.e. the customer's refunds. */
@RunWith(RobolectricTestRunner::class)
class AftermarketTest : UserCenterTestSupport() {

    /**
     * Reads refunds from the server, page 1, with status 0 as the default filter; the cancel
     * checks look the refund up in it by id.
     */
    private fun refunds(status: Int = 0): List<RefundOrder> = ok { source.refundOrderList(1, status) }.data

    @Test
    fun opensARefundFromTheListAndCancelsIt() {
        val order = placeOrder()
        val refundId = applyRefund(order)

        val list = launch<AftermarketActivity>()
        waitFor("refund listed") { list.shows("订单号：${order.orderSN}") }
        list.clickText("订单号：${order.orderSN}")

        val details = launchStarted(list, AfterSalesDetailsActivity::class.java)
        // "退款中" (refunding) is the state of a refund still under review, the only state in which
        // the details offer a cancel button.
        waitFor("details shown") { details.text(UcR.id.tv_refund) == "退款中" }
        assertTrue(details.view(UcR.id.tv_cancel_refund).isShown)
        // Under review: no WeChat refund number to copy and no approval time.
        assertTrue(!details.view(UcR.id.layout_wechat).isShown && !details.view(UcR.id.layout_approved).isShown)

        details.click(UcR.id.tv_cancel_refund)
        details.click(UcR.id.tv_confirm)
        waitFor("cancelled") { details.isFinishing }
        // Once cancelled, the same refund comes back with status -1; single fails the test if the
        // id is missing or repeated.
        assertEquals(-1, refunds().single { it.id == refundId }.status)
    }

    @Test
    fun tabsFilterByRefundState() {
        val order = placeOrder()
        applyRefund(order)
        val list = launch<AftermarketActivity>()
        val pager = list.view(UcR.id.view_pager) as ViewPager
        assertEquals(4, pager.adapter!!.count)

        // Pairs of tab index and whether the new refund should appear: tabs 1 and 0 list it, while
        // tabs 2 and 3 do not. Tab 0 is checked last.
        for ((tab, listed) in listOf(1 to true, 2 to false, 3 to false, 0 to true)) {
            pager.currentItem = tab
            idle()
            if (listed) {
                waitFor("listed on tab $tab") { tabShows(list, tab, order.orderSN) }
            } else {
                // Absence cannot be awaited, so the tab's request gets a fixed 200 ms and a looper
                // run before the refund is asserted absent.
                Thread.sleep(200)
                idle()
                assertTrue("tab $tab", !tabShows(list, tab, order.orderSN))
            }
        }
    }

    private fun tabShows(list: AftermarketActivity, tab: Int, code: String): Boolean {
        // Finds the page by the "type" argument it was created with; single fails if no fragment,
        // or more than one, carries that tab number.
        val fragment = list.supportFragmentManager.fragments.single { it.arguments?.getInt("type") == tab }
        // A page whose view is not yet created counts as not showing the order.
        val root = fragment.view ?: return false
        return texts(root).any { it == "订单号：$code" }
    }

    @Test
    fun refundingRowOffersCancelAndItsPopupCancels() {
        val order = placeOrder()
        val refundId = applyRefund(order)
        val list = launch<AftermarketActivity>()
        // The cancel button exists only once a refunding row is bound, so finding it marks the
        // list as loaded.
        waitFor("refund listed") { list.window.decorView.findViewById<View>(UcR.id.tv_cancel_refund) != null }

        val row = list.window.decorView.findViewById<View>(UcR.id.tv_cancel_refund)
        assertTrue(row!!.isShown)
        row.performClick()
        idle()
        // The popup names the refund's own code; only one refund exists, so single() picks it.
        assertEquals("退款单号：${refunds().single().orderCode}", list.text(UcR.id.tv_refund_number))
        list.click(UcR.id.tv_confirm)

        // Awaited rather than asserted, since the cancel request completes off the main thread.
        waitFor("cancelled") { refunds().single { it.id == refundId }.status == -1 }
    }
}
