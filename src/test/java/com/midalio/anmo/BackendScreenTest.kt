package com.midalio.anmo

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.blankj.utilcode.util.GsonUtils
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.NetworkModule
import com.midalio.anmo.network.entities.home.ServiceOrderBean
import com.midalio.anmo.network.entities.order.OrderItemBean
import com.midalio.anmo.network.exception.Failure
import com.midalio.anmo.network.interceptor.ApiRequestInterceptor
import java.nio.file.Path
import java.time.LocalTime
import java.time.ZoneOffset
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
 * Screen tests against the backend stand-in, started for each test with the app's data source
 * pointed at it. [source] is a client of its own for arranging and checking server state; requests
 * run on IO threads while the test serves the main looper.
 */
abstract class BackendScreenTest {

    protected lateinit var app: Application
    protected lateinit var server: BackendServer
    protected lateinit var source: NetworkDataSource
    private val interceptor = ApiRequestInterceptor()

    /** The customer [signIn] signs in unless a test names another. */
    protected open val phone = "13700002222"
    protected val therapistId = 1

    @Before
    fun startBackend() {
        app = RuntimeEnvironment.getApplication()
        // The stand-in's clock reads mid-morning, so the periods left today and the night rules
        // (no bus at night) don't hang on the hour the tests run at.
        System.setProperty("backend.time_zone", ZoneOffset.ofHours(10 - LocalTime.now(ZoneOffset.UTC).hour).id)
        server = BackendServer.start(0, Path.of("stubs/data/catalogue.json"))
        System.setProperty("midalio.baseUrl", server.baseUrl())
        // Utils and the view models' data source (made on first use) follow this test's application.
        AppUnderTest.reset()
        val adapter = NetworkModule.provideCallResultAdapter(
            NetworkModule.provideNetworkDetector(app), NetworkModule.provideTokenExpireObserver(app)
        )
        source = NetworkModule.provideNetworkDataSource(
            NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(app, interceptor)), adapter
        )
    }

    @After
    fun stopBackend() {
        AppUnderTest.settle()
        server.stop()
        System.clearProperty("midalio.baseUrl")
        System.clearProperty("backend.time_zone")
        System.clearProperty("amap.location")
    }

    /** Signs [phone] in through the backend and stores the sign-in as the login screen does; returns the account id. */
    protected fun signIn(phone: String = this.phone): Int {
        ok { source.sendShortMsg(phone) }
        val login = ok { source.signIn(phone, server.lastSmsCode(phone)!!) }
        interceptor.apiToken = login.autograph
        val user = login.data!!
        MidalioPrefs.accountId = user.id
        MidalioPrefs.accessToken = login.autograph
        MidalioPrefs.nickname = user.nickName
        MidalioPrefs.phone = user.phone
        return user.id
    }

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Serves the main looper until the condition holds (requests run on IO threads). */
    protected fun waitFor(what: String = "condition", condition: () -> Boolean) {
        repeat(1000) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("$what not reached")
    }

    /** Runs a data-source call off the main thread while the main looper serves what it posts. */
    protected fun <T> call(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) {
            idle()
            Thread.sleep(5)
        }
        return runBlocking { result.await() }
    }

    protected fun <T> ok(block: suspend () -> Result<T, Failure>): T {
        val result = call(block)
        assertTrue("expected success, got $result", result is Ok)
        return (result as Ok).value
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

    /** A finger's tap at the centre of where [id] is drawn: a view drawn 0 px in size takes none. */
    protected fun Activity.touch(id: Int) = touch(view(id))

    protected fun Activity.touch(target: View) {
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        val x = at[0] + target.width / 2f
        val y = at[1] + target.height / 2f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        idle()
    }

    /** Every text shown under [root], in order. */
    protected fun texts(root: View): List<String> = when (root) {
        is TextView -> if (root.isShown) listOf(root.text.toString()) else emptyList()
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    protected fun lastToast(): String? = com.midalio.anmo.lastToast()

    /** A saved default address at the therapist's own place, so the travel is free. */
    protected fun addAddress(name: String = "王小明"): Int = ok {
        source.addAddress(name, phone, "上海市静安区南京西路1266号", "121.4456", "31.2243", "8楼", 1, 1)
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
}

/** Text of the latest toast (ToastUtils shows its text in a TextView of the toast's view). */
fun lastToast(): String? {
    val toast = ShadowToast.getLatestToast() ?: return null
    ShadowToast.getTextOfLatestToast()?.let { if (it.isNotEmpty()) return it }
    fun find(v: View?): String? = when (v) {
        is TextView -> v.text.toString()
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(toast.view)
}
