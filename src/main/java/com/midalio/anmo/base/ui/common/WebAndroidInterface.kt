/*
 * Gives page JavaScript a WebView bridge to close the activity, share images or links to WeChat,
 * copy or save an invite, and start a payment. Apart from back, each entry takes a JSON string
 * that Gson maps to ShareResult or NetworkPayment. Image entries first download the url through
 * Glide and decode it to a Bitmap with the private bitmap helper. recharge sends the order to
 * Alipay or WeChat Pay through ThirdPay, depending on its payment type. Android calls
 * @JavascriptInterface methods on a WebView background thread, not the main thread.
 */
package com.midalio.anmo.base.ui.common

import android.app.Activity
import android.graphics.Bitmap
import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.midalio.anmo.base.entity.ShareResult
import com.midalio.anmo.base.extension.ThirdPay
import com.midalio.anmo.base.share.WechatShare
import com.midalio.anmo.network.entities.common.NetworkPayment
import com.midalio.anmo.network.entities.common.Payment

class WebAndroidInterface(
    val activity: Activity,
    val token: String,
) : LifecycleEventObserver {

    @JavascriptInterface
    fun back() {
        activity.finish()
    }


    @JavascriptInterface
    fun sharePosterToWechat(json: String) {
        val bitmap = bitmap(GsonUtils.fromJson(json, ShareResult::class.java).url)
        // sharePosterToWechat passes 0 and sharePosterToWxScene passes 1 as the last argument.
        // shareToGzh leaves it out and relies on WechatShare's default.
        WechatShare.shareImageToWechat(activity, bitmap, 0)
    }

    @JavascriptInterface
    fun sharePosterToWxScene(json: String) {
        val bitmap = bitmap(GsonUtils.fromJson(json, ShareResult::class.java).url)
        WechatShare.shareImageToWechat(activity, bitmap, 1)
    }

    @JavascriptInterface
    fun shareToGzh(json: String) {
        val bitmap = bitmap(GsonUtils.fromJson(json, ShareResult::class.java).url)
        WechatShare.shareImageToWechat(activity, bitmap)
    }

    @JavascriptInterface
    fun copyInviteUrl(json: String) {
        ClipboardUtils.copyText(GsonUtils.fromJson(json, ShareResult::class.java).url)
        ToastUtils.showShort("复制成功")
    }

    @JavascriptInterface
    fun saveInviteImg(json: String) {
        val saved = ImageUtils.save2Album(
            bitmap(GsonUtils.fromJson(json, ShareResult::class.java).url),
            Bitmap.CompressFormat.JPEG
        )
        // save2Album returns null when saving fails, and that picks the failure toast.
        if (saved != null) {
            ToastUtils.showShort("保存成功")
        } else {
            ToastUtils.showShort("保存失败")
        }
    }

    @JavascriptInterface
    fun shareToWechat(json: String) {
        val result = GsonUtils.fromJson(json, ShareResult::class.java)
        WechatShare.shareToWechat(activity, result.url, result.title, result.summary)
    }

    @JavascriptInterface
    fun shareToWxScene(json: String) {
        val result = GsonUtils.fromJson(json, ShareResult::class.java)
        WechatShare.shareToWechat(
            activity,
            result.url,
            result.title,
            result.summary,
            1
        )
    }

    @JavascriptInterface
    fun recharge(json: String) {
        val order = GsonUtils.fromJson(json, NetworkPayment::class.java)
        // AliPay needs aliPayInfo and WechatPay needs paymentResult to be non-null. A null one
        // throws NullPointerException at the !!.
        when (order.payment) {
            Payment.AliPay -> {
                ThirdPay.aliPay(activity, order.aliPayInfo!!)
            }
            Payment.WechatPay -> {
                // WeChat Pay starts only when the com.tencent.mm package is installed; otherwise
                // only a toast appears.
                if (AppUtils.isAppInstalled("com.tencent.mm")) {
                    ThirdPay.weChatPay(activity, "YOUR_WECHAT_APP_ID", order.paymentResult!!)
                } else {
                    ToastUtils.showShort("您还未安装微信客户端")
                }
            }
            Payment.PlatformPay -> {
            }
            else -> {

            }
        }
    }

    private fun bitmap(url: String): Bitmap {
        // submit() starts the download, and future.get() blocks the calling thread until the file
        // is cached. Download failures are thrown from get().
        val future = Glide.with(activity)
            .downloadOnly()
            .load(url)
            .submit()

        // getBitmap decodes the downloaded File that the future returned.
        val bitmap: Bitmap = ImageUtils.getBitmap(future.get())
        return bitmap
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }

}
