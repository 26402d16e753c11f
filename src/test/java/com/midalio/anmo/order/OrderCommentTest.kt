/*
 * Rates a completed order on OrderCommentActivity using the inherited OrderTestSupport helpers:
 * placeOrder, source calls wrapped in ok, launch, waitFor, and the view, click and lastToast
 * shortcuts. commentScreen places and pays an order, completes it through the source, opens the
 * screen for its id and waits until both tags and order list have loaded. Whether a comment was
 * saved is read through hasComment on order(orderId).
 */
package com.midalio.anmo.order

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.midalio.anmo.order.ui.OrderCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rating a finished order (overall stars, tags, text, stars per service). */
@RunWith(RobolectricTestRunner::class)
class OrderCommentTest : OrderTestSupport() {

    /**
     * The order is completed before the screen opens; tag views and the list's models load
     * asynchronously, so both are awaited.
     */
    private fun commentScreen(): Pair<Int, OrderCommentActivity> {
        val paid = placeOrder()
        ok { source.completeOrder(paid.id) }
        val screen = launch<OrderCommentActivity>(Intent().putExtra("id", paid.id))
        waitFor("tags and order") {
            (screen.view(R.id.tag_flow_layout) as ViewGroup).childCount > 0 && (screen.view(R.id.ry_order) as RecyclerView).models != null
        }
        return paid.id to screen
    }

    /** A tap on the last star of a rating bar. */
    private fun rateFull(bar: View) {
        val now = SystemClock.uptimeMillis()
        // x = width − 1 is the bar's last pixel, a touch on the final star, which gives a full
        // rating.
        val x = bar.width - 1f
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1f, 0))
        idle()
    }

    @Test
    fun commentWithStarsTagAndTextIsSaved() {
        val (orderId, screen) = commentScreen()
        rateFull(screen.view(R.id.rb_all))
        // A full overall rating shows its label in tv_all.
        assertEquals("非常满意", screen.text(R.id.tv_all))
        (screen.view(R.id.tag_flow_layout) as ViewGroup).getChildAt(0).performClick()
        (screen.view(R.id.et_content) as EditText).setText("手法专业，很准时")
        screen.click(R.id.tv_sel)

        waitFor("saved") { screen.isFinishing }
        assertEquals(1, order(orderId).hasComment)
    }

    // ---- what a comment needs ----

    @Test
    fun aCommentNeedsTheOverallRatingAndText() {
        val (orderId, screen) = commentScreen()
        // The checks run in order, overall rating first and text second, and each failed check
        // leaves its own toast.
        screen.click(R.id.tv_sel)
        assertEquals("请选择整体评价星级", lastToast())

        rateFull(screen.view(R.id.rb_all))
        screen.click(R.id.tv_sel)
        assertEquals("请输入评价内容", lastToast())

        // An idle after the last toast runs anything still queued, and the screen must stay open
        // with hasComment still 0.
        idle()
        assertFalse(screen.isFinishing)
        assertEquals(0, order(orderId).hasComment)
    }
}
