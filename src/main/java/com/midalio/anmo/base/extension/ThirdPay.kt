/*
 * Starts WeChat and Alipay payments and reports Alipay outcomes as app events. The WeChat path
 * copies a server-issued PaymentResult into a PayReq and sends it through the WeChat API. The
 * Alipay path runs the SDK call on a new thread and sends the result map in a Message to the
 * shared mHandler. mHandler posts EventWxPayResult(0) for status 9000 and EventWxPayResult(-1) for
 * anything else.
 */
package com.midalio.anmo.base.extension

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.midalio.anmo.base.entity.event.EventWxPayResult
import com.midalio.anmo.network.entities.common.AliPayResult
import com.midalio.anmo.network.entities.common.PaymentResult
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

object ThirdPay {
    private const val SDK_PAY_FLAG = 1

    fun weChatPay(context: Context, wxAppID: String, paymentResult: PaymentResult) {
        val weChatAPI = WXAPIFactory.createWXAPI(context, null)

        weChatAPI.registerApp(paymentResult.appId)

        val payReq = PayReq().apply {
            appId = paymentResult.appId
            partnerId = paymentResult.partnerId
            prepayId = paymentResult.prepayId
            packageValue = paymentResult.packageX
            nonceStr = paymentResult.nonceStr
            timeStamp = paymentResult.timeStamp
            sign = paymentResult.sign
        }
        weChatAPI.sendReq(payReq)
    }

    fun aliPay(activity: Activity, payInfo: String) {
        val runnable = Runnable {
            val alipay = PayTask(activity)
            // payV2 blocks until the Alipay flow ends, so it runs on this worker thread, and its
            // result map is handed back through mHandler.
            val result = alipay.payV2(payInfo, true)

            val msg = Message()
            msg.what = SDK_PAY_FLAG
            LogUtils.e("result = ${result}")
            msg.obj = result

            mHandler.sendMessage(msg)
        }
        Thread(runnable).start()
    }

    /**
     * Handler() binds to the Looper of the thread that first initializes ThirdPay, so that thread
     * must have a Looper, and results are handled on it.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val data = (msg.obj as Map<String, String>?)!!
                    // Missing keys become empty strings, so an absent resultStatus counts as a
                    // failure.
                    val payResult = AliPayResult(data["resultStatus"] ?: "", data["result"] ?: "", data["memo"] ?: "")
                    LogUtils.d("print", "handleMessage: ${GsonUtils.toJson(payResult)}")
                    val resultStatus = payResult.resultStatus

                    // 判断resultStatus 为9000则代表支付成功
                    LogUtils.e("resultStatus = $resultStatus")
                    if (TextUtils.equals(resultStatus, "9000")) {
                        EventBus.getDefault().post(EventWxPayResult(0));
                    } else {
                        EventBus.getDefault().post(EventWxPayResult(-1));
                    }
                }
            }
        }
    }
}
