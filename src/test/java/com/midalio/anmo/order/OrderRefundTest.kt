/*
 * Drives OrderRefundScene for paid orders, which are passed in as JSON in the ORDER extra. A
 * refund needs goods chosen and a reason. The whole-order test also uploads one photo and checks
 * that the refund listed by the server carries that picture and leaves nothing refundable on the
 * order. The last test buys two of one service and checks that the per-line count stays between 1
 * and the quantity bought, with a toast at each limit.
 */
package com.midalio.anmo.order

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.drake.brv.utils.models
import com.midalio.anmo.network.entities.order.OrderItemBean
import com.midalio.anmo.order.refund.OrderRefundScene
import com.midalio.anmo.usercenter.PhotoAlbum
import com.midalio.anmo.usercenter.takePhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Applying for a refund of a paid order. */
@RunWith(RobolectricTestRunner::class)
class OrderRefundTest : OrderTestSupport() {

    private fun refundScreen(order: OrderItemBean): OrderRefundScene {
        val screen = launch<OrderRefundScene>(Intent().putExtra(OrderRefundScene.ORDER, GsonUtils.toJson(order)))
        // Waits until the goods list has laid out at least one row.
        waitFor("goods listed") { (screen.view(R.id.goodsRecyclerView) as RecyclerView).childCount > 0 }
        return screen
    }

    @Test
    fun refundOfTheWholeOrderIsApplied() {
        val paid = placeOrder()
        val screen = refundScreen(paid)
        screen.click(R.id.cbAll)
        // Selecting all shows the selected total, ￥198 for the order placeOrder makes.
        assertTrue(screen.text(R.id.tvSelectCount).contains("￥198"))
        (screen.view(R.id.etRefundReason) as EditText).setText("时间有变")
        // A photo taken for the refund shows as a tile before the add tile once it is uploaded.
        PhotoAlbum.install()
        val pictures = screen.view(R.id.pictureRecyclerView) as RecyclerView
        // Before any photo, position 0 is the add tile; tapping it opens the picker that takePhoto
        // answers.
        pictures.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        screen.takePhoto()
        // Two models: the uploaded photo plus the add tile after it.
        waitFor("photo tile") { pictures.models.orEmpty().size == 2 }
        idle()
        assertTrue(pictures.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivPicture).isShown)
        screen.clickDebounced(R.id.tvPrimaryButton)

        waitFor("applied") { screen.isFinishing }
        val refunds = ok { source.refundOrderList(1, 0) }
        assertEquals(1, refunds.data.size)
        // The first picture model, the uploaded photo, must be the refund's only image.
        assertEquals(pictures.models!![0], refunds.data.single().imgList.single())
        // Refunding the whole order leaves canRefundNum at 0.
        assertEquals(0, order(paid.id).goods.single().canRefundNum)
    }

    // ---- what a refund needs ----

    @Test
    fun aRefundNeedsGoodsAndAReason() {
        val paid = placeOrder()
        val screen = refundScreen(paid)
        // The checks run in order, goods first and reason second, and neither failure may create a
        // refund.
        screen.clickDebounced(R.id.tvPrimaryButton)
        assertEquals("请选择退款商品", lastToast())

        screen.click(R.id.cbAll)
        screen.clickDebounced(R.id.tvPrimaryButton)
        assertEquals("请输入退款原因", lastToast())
        idle()
        assertFalse(screen.isFinishing)
        assertTrue(ok { source.refundOrderList(1, 0) }.data.isEmpty())
    }

    @Test
    fun refundQuantityStaysWithinWhatWasBought() {
        // Two of a service at a therapist's own place, within the new customer's balance.
        val address = ok { source.addAddress("王小明", phone, "上海市徐汇区", "121.436", "31.192", "", 1, 1) }.id
        // Two of service 3 from coach 2, as the JSON the pay call takes.
        val goods = GsonUtils.toJson(listOf(mapOf("coach_id" to 2, "service_id" to 3, "num" to 2)))
        val slot = freeSlot(2)
        ok { source.pay("", "2", 0, address, 1, 1, 0, slot, 0, goods, 0) }
        // The new customer's only order is the one just paid.
        val paid = ok { source.orderPage(1, 0) }.data.single()
        val screen = refundScreen(paid)
        val row = (screen.view(R.id.goodsRecyclerView) as RecyclerView).getChildAt(0)
        val count = row.findViewById<TextView>(R.id.tvRefundNum)!!
        // The count starts at the full quantity bought, 2.
        assertEquals("2", count.text.toString())

        row.findViewById<android.view.View>(R.id.ivAdd)!!.performClick()
        // At 2, adding more is refused with a toast.
        assertEquals("此商品最多可退2件", lastToast())
        row.findViewById<android.view.View>(R.id.ivMinus)!!.performClick()
        idle()
        // The row is fetched again after idling, since the list may rebind it once the count
        // changes.
        val minus = (screen.view(R.id.goodsRecyclerView) as RecyclerView).getChildAt(0)
        assertEquals("1", minus.findViewById<TextView>(R.id.tvRefundNum)!!.text.toString())
        minus.findViewById<android.view.View>(R.id.ivMinus)!!.performClick()
        // At 1, another minus is refused, so the count stays within 1 to 2.
        assertEquals("此商品最少可退1件", lastToast())
    }
}
