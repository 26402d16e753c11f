package com.midalio.anmo.artificer

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.didi.drouter.api.DRouter
import com.midalio.anmo.BackendScreenTest
import com.midalio.anmo.base.ui.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import java.time.Duration
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Screen tests of the therapist and home screens; [signIn] signs a customer in when a test needs one. */
abstract class ScreenTestSupport : BackendScreenTest() {

    /**
     * What DRouter's init provider does when the app starts on a device (Robolectric creates a
     * manifest provider only when it is first resolved).
     */
    @Before
    fun initRouter() = DRouter.init(app)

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
