/*
 * Shows a centered login consent dialog whose body text links to the user agreement and privacy
 * policy pages. The caller registers a ProtocolListener through setOnProtocolListener before the
 * popup is shown. Confirm closes the dialog and then notifies that listener, while cancel only
 * closes it. The layout must provide the content, cancel and confirm views, which onCreate looks
 * up.
 */
package com.midalio.anmo.login.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.extension.onClick
import com.midalio.anmo.base.ui.common.HSWebViewActivity
import com.midalio.anmo.login.R
import com.midalio.anmo.res.R as ResR

class ProtocolPopup(context: Context) : CenterPopupView(context) {

    private var listener: ProtocolListener? = null
    private var content: TextView? = null

    interface ProtocolListener {
        /**
         * 同意
         */
        fun onConsentClicked()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_protocol_login
    }

    /**
     * initView has to run before initListener, because the span text is written into the content
     * view that initView finds.
     */
    override fun onCreate() {
        initView()
        initListener()
    }

    private fun initView() {
        content = findViewById(R.id.content)
    }

    fun setOnProtocolListener(listener: ProtocolListener) {
        this.listener = listener
    }

    private fun initListener() {
        findViewById<View>(R.id.cancel).onClick {
            dismiss()
        }
        findViewById<View>(R.id.confirm).onClick {
            // The dialog is dismissed before the listener runs; if no listener was set, the tap
            // only closes the dialog.
            dismiss()
            listener?.onConsentClicked()
        }
        val next = "为了更好地保障您的合法权益，请您阅读并同意以下协议"
        val targetLink = "《用户协议》"
        val targetLink2 = "《隐私政策》"
        val last = "，未注册手机号将自动为您创建帐号。"
        // SpanUtils builds one styled string and create() applies it to content. Each bracketed
        // title gets a black click span with underline off, and tapping it opens the matching
        // document page in HSWebViewActivity.
        SpanUtils.with(content).apply {
            append(next)
            append(targetLink).setClickSpan(ResR.color.black.asColorInt, false) {
                HSWebViewActivity.launch(activity, "https://docs.example/docx/user-agreement")
            }
            append(targetLink2).setClickSpan(ResR.color.black.asColorInt, false) {
                HSWebViewActivity.launch(activity, "https://docs.example/docx/privacy-policy")
            }
            append(last)
        }.create()
    }
}
