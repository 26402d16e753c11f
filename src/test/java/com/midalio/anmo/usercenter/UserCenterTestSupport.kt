package com.midalio.anmo.usercenter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midalio.anmo.BackendScreenTest
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.network.entities.order.OrderItemBean
import com.midalio.anmo.network.entities.order.RequestOrderRefund
import com.midalio.anmo.network.entities.order.RequestRefundGoods
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Signs a customer in as the app's sign-in does (account id, token, phone in MidalioPrefs), so the
 * screens under test talk to the backend stand-in as that customer; [source] calls as the same customer.
 */
abstract class UserCenterTestSupport : BackendScreenTest() {

    override val phone = "13600002222"
    protected var accountId = 0

    @Before
    fun signInCustomer() {
        accountId = signIn(phone)
        MidalioPrefs.signUpAt = "2026-01-01 00:00:00"
    }

    protected inline fun <reified A : Activity> controller(intent: Intent = Intent()): ActivityController<A> {
        intent.setClass(app, A::class.java)
        return Robolectric.buildActivity(A::class.java, intent).setup().also { idle() }
    }

    /** Starts the activity another screen asked for, with the intent it sent. */
    protected fun <A : Activity> launchStarted(from: Activity, type: Class<A>): A {
        val next = shadowOf(from).nextStartedActivity ?: throw AssertionError("nothing started from ${from.javaClass.simpleName}")
        assertTrue("started ${next.component}", next.component!!.className == type.name)
        return Robolectric.buildActivity(type, next).setup().get().also { idle() }
    }

    protected fun Activity.type(id: Int, text: String) {
        (view(id) as TextView).text = text
        idle()
    }

    protected fun Activity.shows(text: String): Boolean = texts(window.decorView).any { it == text }

    /** The TextView that shows this text; its click goes to the listener on it or its parents. */
    protected fun Activity.clickText(text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.isShown && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var target: View? = find(window.decorView) ?: throw AssertionError("no \"$text\" on screen")
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: throw AssertionError("\"$text\" is not clickable")).performClick()
        idle()
    }

    /** Lays the list out so its rows exist as views. */
    protected fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /** The texts of the list's rows, laid out first. */
    protected fun RecyclerView.rowTexts(): List<String> {
        fun all(v: View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
            else -> emptyList()
        }
        return rows().flatMap { all(it) }
    }

    /** Asks for a refund of the whole order; returns the refund's id. */
    protected fun applyRefund(order: OrderItemBean): Int = ok {
        source.refundOrder(RequestOrderRefund(order.id, "时间冲突", emptyList(), order.goods.map { RequestRefundGoods(it.id, it.num) }))
    }
}
