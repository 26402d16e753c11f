package com.midalio.anmo.order

import android.app.Activity
import android.os.Looper
import com.midalio.anmo.BackendScreenTest
import com.midalio.anmo.network.entities.order.OrderItemBean
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Shadows.shadowOf

/**
 * Signs a customer in through the data source and stores the sign-in as LoginActivity does, so the
 * screens under test talk to the backend stand-in as that customer; [source] calls as the same customer.
 */
abstract class OrderTestSupport : BackendScreenTest() {

    override val phone = "13700001111"

    @Before
    fun signInCustomer() {
        signIn(phone)
    }

    /** A click on a view with utilcode's global click debouncing, then the debounce time passes. */
    protected fun Activity.clickDebounced(id: Int) {
        click(id)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
    }

    protected fun order(id: Int): OrderItemBean = ok { source.orderInfo(id) }

    /** The therapist of the order moves it on (3 accept … 7 finish, -1 refuse with a reason). */
    protected fun therapistUpdates(orderId: Int, type: Int, reason: String = "") {
        val therapistPhone = "13800000001"
        ok { source.sendShortMsg(therapistPhone) }
        val token = ok { source.signIn(therapistPhone, server.lastSmsCode(therapistPhone)!!) }.autograph
        val body = okhttp3.FormBody.Builder().add("order_id", "$orderId").add("type", "$type")
            .add("coach_refund_text", reason).build()
        val request = okhttp3.Request.Builder().url(server.baseUrl() + "massage/app/IndexCoach/updateOrder?i=666")
            .header("autograph", token).post(body).build()
        okhttp3.OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string().contains("\"code\":200")) }
    }

    protected fun balance(): Double = ok { source.getUserInfo() }.balance
}
