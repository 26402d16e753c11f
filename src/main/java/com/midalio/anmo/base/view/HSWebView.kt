package com.midalio.anmo.base.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.ui.common.WebAndroidInterface

/**
 * The web view of HSWebViewActivity: pages open inside it, and Back walks its history first.
 */
class HSWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    private var allowedOrigin: String? = null

    init {
        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null || allowedOrigin == null || originOf(url) == allowedOrigin) return false
                runCatching { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
                return true
            }
        }
    }

    private fun originOf(url: String): String {
        val uri = Uri.parse(url)
        return "${uri.scheme}://${uri.host}:${uri.port}"
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(url: String, type: Int) {
        allowedOrigin = originOf(url)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // The pages reach the app through window.android; the host activity is the one showing this view.
        addJavascriptInterface(WebAndroidInterface(context as Activity, MidalioPrefs.accessToken), "android")
        loadUrl(url)
    }

    /** Goes back one page when there is one; returns whether it did. */
    fun canGoBackAndDo(): Boolean {
        if (!canGoBack()) return false
        goBack()
        return true
    }
}
