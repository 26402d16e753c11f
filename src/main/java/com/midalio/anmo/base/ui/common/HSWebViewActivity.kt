/*
 * Shows a web page in a WebView, with every setting passed as an intent extra that launch writes
 * and initView reads back. The static instance lets other code reach the live page through
 * getInstance. Back first goes through web history and only closes the activity when none is left.
 * With isRegisterEventBus returning true, onWxPayEvent handles WeChat pay results and, on success,
 * makes the page reload its data through JavaScript.
 */
package com.midalio.anmo.base.ui.common

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.drake.statusbar.immersive
import com.midalio.anmo.base.databinding.ActivityWebviewBinding
import com.midalio.anmo.base.entity.event.EventWxPayResult
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.base.util.viewbinding.ActivityViewBindingDelegate
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HSWebViewActivity : BaseActivity() {
    private val binding: ActivityWebviewBinding by ActivityViewBindingDelegate(ActivityWebviewBinding::class.java, this)

    companion object {
        const val TYPE_HTTP = 0
        const val TYPE_HTTP_TCP = 1

        // Set in onCreate, so it always points at the most recently created page.
        private var instance: HSWebViewActivity? = null

        fun getInstance() = instance

        // The extra keys must match those read in initView; launch(ctx, url) sends type 0 with the
        // back button shown and full screen off.
        fun launch(context: Context, url: String, type: Int = 0, isShowBack: Boolean = true, fullScreen: Boolean = false) {
            val i = Intent(context, HSWebViewActivity::class.java)
            i.putExtra("data", url)
            i.putExtra("type", type)
            i.putExtra("data2", isShowBack)
            i.putExtra("data3", fullScreen)
            context.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        setContentView(binding.root)
        initView()
        initListener()
    }

    private fun initView() {
        val type = intent.getIntExtra("type", 0)
        // This default of false differs from launch's default of true, so only an intent built
        // without the extra hides the back button.
        val isShowBack = intent.getBooleanExtra("data2", false)
        val isFullScreen = intent.getBooleanExtra("data3", false)
        if (isFullScreen) {
            immersive()
        } else {
            immersive(Color.WHITE, true)
        }
        binding.ivBack.visibility = if (isShowBack) View.VISIBLE else View.GONE
        binding.webView.loadUrl(intent.getStringExtra("data") ?: "", type)
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        // A true result consumes the press and keeps the page open; only false falls through to
        // the normal close.
        if (binding.webView.canGoBackAndDo()) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The identity check stops an older page destroyed late from clearing a newer page's
        // reference.
        if (instance === this) instance = null
        super.onDestroy()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWxPayEvent(event: EventWxPayResult) {
        // Only errorCode 0 counts as success; any other code shows the failure toast.
        when (event.errorCode) {
            0 -> {
                ToastUtils.showShort("充值成功")
                // A javascript: URL runs the page's own refresh() function.
                binding.webView.loadUrl("JavaScript:refresh()")
            }
            else -> {
                showToast("充值失败")
            }
        }
    }


    override fun isRegisterEventBus(): Boolean = true
}
