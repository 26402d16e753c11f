/*
 * Receives WeChat SDK callbacks after a payment attempt. It forwards the payment's error code on
 * EventBus as EventWxPayResult and closes itself after every response. onCreate and onNewIntent
 * both pass the intent to the SDK.
 */
package com.midalio.anmo.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.midalio.anmo.base.entity.event.EventWxPayResult
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var wxApi: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wxApi.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        wxApi.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        Log.e("wx_debug", req.toString())
    }

    /**
     * Posts only for COMMAND_PAY_BY_WX responses. A null response or any other type just finishes,
     * since finish runs on every path.
     */
    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            // 支付
            if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                EventBus.getDefault().post(EventWxPayResult(resp.errCode))
            }
        }
        finish()
    }
}
