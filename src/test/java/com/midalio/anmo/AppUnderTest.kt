package com.midalio.anmo

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.base.viewmodel.ViewModelEntryPoint
import dagger.hilt.android.EntryPointAccessors
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric gives each test a new application, but statics outlive it: blankj's Utils keeps the
 * first application, and BaseViewModel.source the first application's data source (its server URL
 * and token observer). A test calls reset() first, so both follow the application under test.
 */
object AppUnderTest {
    fun reset() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val source = BaseViewModel::class.java.getDeclaredField("source\$delegate").apply { isAccessible = true }.get(null)
        source.javaClass.getDeclaredField("initializer").apply { isAccessible = true }
            .set(source, { EntryPointAccessors.fromApplication(app, ViewModelEntryPoint::class.java).network() })
        source.javaClass.getDeclaredField("_value").apply { isAccessible = true }
            .set(source, Class.forName("kotlin.UNINITIALIZED_VALUE").getField("INSTANCE").get(null))
    }

    /**
     * Lets the app's requests still in flight finish and serves what they post (a toast, say), so
     * nothing lands on the main looper between this test and the next one's setup. OkHttp names a
     * thread after the URL it is calling; view models show error toasts from IO workers.
     */
    fun settle() {
        repeat(100) {
            val busy = Thread.getAllStackTraces().keys.any {
                it.name.startsWith("OkHttp http") || it.name.startsWith("DefaultDispatcher-worker") && it.state == Thread.State.RUNNABLE
            }
            shadowOf(Looper.getMainLooper()).idle()
            if (!busy) return
            Thread.sleep(20)
        }
    }
}
