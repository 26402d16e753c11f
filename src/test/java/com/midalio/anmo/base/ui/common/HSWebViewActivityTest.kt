/*
 * Launches the web screen the way the app does and checks what it does with the link. The launch
 * is read back from the application's queue of started activities, and that intent is built into a
 * real activity. Once the main looper has run, the web view's last loaded URL must equal the one
 * passed in. The object registered for page scripts under the name android is then fetched, and
 * calling its back method must leave the activity finishing.
 */
package com.midalio.anmo.base.ui.common

import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.midalio.anmo.base.view.HSWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The agreement links: launch opens the page in the web screen, whose pages can call the app. */
@RunWith(RobolectricTestRunner::class)
class HSWebViewActivityTest {

    @Test
    fun launchOpensThePageAndHandsItTheBridge() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val url = "https://docs.example/docx/user-agreement"

        HSWebViewActivity.launch(app, url)
        val activity = Robolectric.buildActivity(HSWebViewActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val webView = activity.findViewById<HSWebView>(com.midalio.anmo.base.R.id.web_view)
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        val bridge = shadowOf(webView).getJavascriptInterface("android") as WebAndroidInterface
        bridge.back()
        assertTrue(activity.isFinishing)
    }
}
