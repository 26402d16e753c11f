package com.midalio.anmo.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web view of HSWebViewActivity: pages open inside it, and Back walks its history first.
 */
class HSWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    init {
        webViewClient = WebViewClient()
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadUrl(url: String, type: Int) {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        loadUrl(url)
    }

    /** Goes back one page when there is one; returns whether it did. */
    fun canGoBackAndDo(): Boolean {
        if (!canGoBack()) return false
        goBack()
        return true
    }
}
