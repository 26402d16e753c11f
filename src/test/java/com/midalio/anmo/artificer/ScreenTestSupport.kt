package com.midalio.anmo.artificer

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.didi.drouter.api.DRouter
import com.midalio.anmo.AppUnderTest
import com.midalio.anmo.MainLooperTest
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.NetworkModule
import com.midalio.anmo.network.exception.Failure
import com.midalio.anmo.network.interceptor.ApiRequestInterceptor
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import java.nio.file.Path
import java.time.Duration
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
 * Starts the backend stand-in for each test and points the app's data source at it; [signIn] signs a
 * customer in as the login screen leaves it (token and account in MidalioPrefs). [source] is a client of
 * its own for arranging and checking server state.
 */
abstract class ScreenTestSupport : MainLooperTest() {

    protected lateinit var app: Application
    protected lateinit var server: BackendServer
    protected lateinit var source: NetworkDataSource
    private val interceptor = ApiRequestInterceptor()

    @Before
    fun startBackend() {
        app = RuntimeEnvironment.getApplication()
        server = BackendServer.start(0, Path.of("stubs/data/catalogue.json"))
        System.setProperty("midalio.baseUrl", server.baseUrl())
        // The app's data source is made on first use, so a sign-in before the first screen reaches it.
        AppUnderTest.reset()
        val adapter = NetworkModule.provideCallResultAdapter(
            NetworkModule.provideNetworkDetector(app), NetworkModule.provideTokenExpireObserver(app)
        )
        source = NetworkModule.provideNetworkDataSource(
            NetworkModule.provideRetrofit(NetworkModule.provideOkHttpClient(app, interceptor)), adapter
        )
        // What DRouter's init provider does when the app starts on a device (Robolectric creates a
        // manifest provider only when it is first resolved).
        DRouter.init(app)
    }

    @After
    fun stopBackend() {
        server.stop()
        System.clearProperty("midalio.baseUrl")
    }

    /** Signs [phone] in through the backend and stores the sign-in as the login screen does. */
    protected fun signIn(phone: String = "13700002222") {
        ok { source.sendShortMsg(phone) }
        val login = ok { source.signIn(phone, server.lastSmsCode(phone)!!) }
        interceptor.apiToken = login.autograph
        val user = login.data!!
        MidalioPrefs.accountId = user.id
        MidalioPrefs.accessToken = login.autograph
        MidalioPrefs.nickname = user.nickName
        MidalioPrefs.phone = user.phone
    }

    /** [fragment] on a bare BaseActivity, as a tab or page of the app holds it. */
    protected fun host(fragment: Fragment): BaseActivity {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val container = FrameLayout(activity).apply { id = View.generateViewId() }
        activity.setContentView(container)
        activity.supportFragmentManager.beginTransaction().add(container.id, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity
    }

    /** The first view of type [V] on the activity's window (popups are laid over its content). */
    protected inline fun <reified V : View> Activity.find(): V? = views(window.decorView).filterIsInstance<V>().firstOrNull()

    /** [root] and every view below it, depth first. */
    protected fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    protected inline fun <reified A : Activity> launch(intent: Intent = Intent()): A {
        intent.setClass(app, A::class.java)
        val activity = Robolectric.buildActivity(A::class.java, intent).setup().get()
        idle()
        return activity
    }

    protected fun Activity.view(id: Int): View = window.decorView.findViewById(id)
        ?: throw AssertionError("no view ${resources.getResourceEntryName(id)} on screen")

    protected fun Activity.text(id: Int): String = (view(id) as TextView).text.toString()

    /** Every text shown under [root], in order. */
    protected fun texts(root: View): List<String> = when (root) {
        is TextView -> if (root.isShown) listOf(root.text.toString()) else emptyList()
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Text of the latest toast (ToastUtils shows its text in a TextView of the toast's view). */
    protected fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        ShadowToast.getTextOfLatestToast()?.let { if (it.isNotEmpty()) return it }
        fun find(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(toast.view)
    }

    /** What a pull past the list's end does: the refresh layout's load-more listener runs. */
    protected fun pullUp(layout: SmartRefreshLayout) {
        (SmartRefreshLayout::class.java.getDeclaredField("mLoadMoreListener").apply { isAccessible = true }
            .get(layout) as OnLoadMoreListener).onLoadMore(layout)
    }

    /** Whether the layout's footer says no more pages follow. */
    protected fun noMoreData(layout: SmartRefreshLayout): Boolean =
        SmartRefreshLayout::class.java.getDeclaredField("mFooterNoMoreData").apply { isAccessible = true }.get(layout) as Boolean

    /** The activity started last from the application, or null. */
    protected fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity
}
