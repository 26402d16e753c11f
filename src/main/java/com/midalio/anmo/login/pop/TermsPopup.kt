/*
 * Shows a terms dialog that the user must answer before continuing. It can only be built through
 * the companion show, which attaches the consent callback and turns off dismissal by outside touch
 * and back press. Cancel exits the whole app. Confirm dismisses the dialog, stores consent in
 * MidalioPrefs, starts OpenInstall and reports privacy agreement to the AMap SDK, and only then
 * runs the callback. The callback is cleared in onDestroy.
 */
package com.midalio.anmo.login.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import com.amap.api.maps.MapsInitializer
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.Utils
import com.fm.openinstall.OpenInstall
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.asColorInt
import com.midalio.anmo.base.ui.common.HSWebViewActivity
import com.midalio.anmo.login.R
import com.midalio.anmo.res.R as ResR

class TermsPopup private constructor(context: Context) : CenterPopupView(context) {

    private var content: TextView? = null
    /**
     * Set by show before the popup is displayed, and nulled in onDestroy so the destroyed popup
     * stops holding the caller's lambda.
     */
    var onConsentClicked: (() -> Unit)? = null

    override fun onDestroy() {
        super.onDestroy()
        onConsentClicked = null
    }

    override fun getImplLayoutId(): Int = R.layout.popup_terms

    override fun onCreate() {
        initView()
        initListener()
    }

    private fun initView() {
        content = findViewById(R.id.content)
    }

    private fun initListener() {
        findViewById<View>(R.id.cancel).setOnClickListener {
            AppUtils.exitApp()
        }
        // consentTerms is saved before the SDKs start and before the callback runs, so code inside
        // the callback already reads it as true.
        findViewById<View>(R.id.confirm).setOnClickListener {
            dismiss()
            MidalioPrefs.consentTerms = true
            OpenInstall.init(Utils.getApp())
            MapsInitializer.updatePrivacyAgree(Utils.getApp(), true)
            onConsentClicked?.invoke()
        }
        // The two bracketed titles become black click spans with underline off, and each opens its
        // document page in HSWebViewActivity.
        SpanUtils.with(content)
            .append("为了更好的保护您的权益，请您务必阅读、充分理解")
            .append("《用户协议》").setClickSpan(ResR.color.black.asColorInt, false) {
                HSWebViewActivity.launch(activity, "https://docs.example/docx/user-agreement")
            }
            .append("和")
            .append("《隐私政策》").setClickSpan(ResR.color.black.asColorInt, false) {
                HSWebViewActivity.launch(activity, "https://docs.example/docx/privacy-policy")
            }
            .append("各条款，包括但不限于为向您提供基本服务，我们可能会基于您的授权进行收集和使用您的位置信息和设备信息。您可以对上述信息进行访问、更正、删除并管理您的权限。如您同意，请点击“同意”开始接受我们的服务。")
            .create()
    }

    companion object {

        fun show(context: Context, onConsentClicked: () -> Unit) {
            val popup = TermsPopup(context).apply {
                this@apply.onConsentClicked = onConsentClicked
            }
            // With outside-touch and back-press dismissal both off, the dialog ends only through
            // confirm, which dismisses it, or cancel, which exits the app.
            XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popup).show()
        }
    }
}
