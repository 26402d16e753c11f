package com.midalio.anmo.order

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.blankj.utilcode.util.GsonUtils
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.AppUnderTest
import com.midalio.anmo.MainLooperTest
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.NetworkModule
import com.midalio.anmo.network.entities.home.ServiceOrderBean
import com.midalio.anmo.network.entities.order.OrderItemBean
import com.midalio.anmo.network.exception.Failure
import com.midalio.anmo.network.interceptor.ApiRequestInterceptor
import java.nio.file.Path
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Starts the backend stand-in, signs a customer in through the data source and stores the sign-in
 * as LoginActivity does, so the screens under test talk to the stand-in as that customer.
 * [source] is a client of its own (as the same customer) for arranging and checking server state.
 */
abstract class OrderTestSupport : MainLooperTest() {

    protected val phone = "13700001111"
    protected val therapistId = 1
    protected lateinit var app: Application
    protected lateinit var server: BackendServer
    protected lateinit var source: NetworkDataSource
    private val interceptor = ApiRequestInterceptor()

    @Before
    fun startBackendAndSignIn() {
        app = RuntimeEnvironment.getApplication()
        AppUnderTest.reset()
        server = BackendServer.start(0, Path.of("stubs/data/catalogue.json"))
        System.setProperty("midalio.baseUrl", server.baseUrl())
        val adapter = NetworkModule.provideCallResultAdapter(
            NetworkModule.provideNetworkDetector(app), NetworkModule.provideTokenExpireObserver(app)
        )
        source = NetworkModule.provideNetworkDataSource(
            NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(app, interceptor)), adapter
        )
        ok { source.sendShortMsg(phone) }
        val login = ok { source.signIn(phone, server.lastSmsCode(phone)!!) }
        interceptor.apiToken = login.autograph
        val user = login.data!!
        MidalioPrefs.accountId = user.id
        MidalioPrefs.accessToken = login.autograph
        MidalioPrefs.nickname = user.nickName
        MidalioPrefs.phone = user.phone
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("midalio.baseUrl")
    }

    protected inline fun <reified A : Activity> launch(intent: Intent = Intent()): A {
        intent.setClass(app, A::class.java)
        val activity = Robolectric.buildActivity(A::class.java, intent).setup().get()
        idle()
        return activity
    }

    protected fun Activity.view(id: Int): View = window.decorView.findViewById(id)
        ?: throw AssertionError("no view ${resources.getResourceEntryName(id)} on screen")

    protected fun Activity.text(id: Int): String = (view(id) as TextView).text.toString()

    protected fun Activity.click(id: Int) {
        view(id).performClick()
        idle()
    }

    /** A click on a view with utilcode's global click debouncing, then the debounce time passes. */
    protected fun Activity.clickDebounced(id: Int) {
        click(id)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100))
    }

    /** Text of the latest toast (ToastUtils shows its text in a TextView of the toast's view). */
    protected fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        ShadowToast.getTextOfLatestToast()?.let { if (it.isNotEmpty()) return it }
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(toast.view)
    }

    /** A saved default address at the therapist's own place, so the travel is free. */
    protected fun addAddress(): Int = ok {
        source.addAddress("王小明", phone, "上海市静安区南京西路1266号", "121.4456", "31.2243", "8楼", 1, 1)
    }.id

    /** The first free period of the therapist, in seconds. */
    protected fun freeSlot(therapist: Int = therapistId): Long {
        for (day in ok { source.serviceTimes(therapist) }) {
            ok { source.periods(therapist, day.timestamp) }.firstOrNull { it.idle }?.let { return it.timestamp.toLong() }
        }
        throw AssertionError("no free period")
    }

    protected fun goodsJson(vararg serviceIds: Int) =
        GsonUtils.toJson(serviceIds.map { ServiceOrderBean(therapistId, it, 1) })

    /** Places an order of service 1 for the customer; paid from the balance unless [pay] is false. */
    protected fun placeOrder(pay: Boolean = true): OrderItemBean {
        val address = addAddress()
        val slot = freeSlot()
        ok {
            source.pay("", "$therapistId", 0, address, 1, if (pay) 1 else 0, if (pay) 0 else 2, slot, 0, goodsJson(1), 0)
        }
        return ok { source.orderPage(1, 0) }.data.first()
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
