/*
 * Receives WeChat SDK callbacks for login authorization and turns an approved authorization into a
 * WechatAccount posted on EventBus. onCreate and onNewIntent pass the intent to the SDK, which
 * calls onReq or onResp. On an OK SendAuth response, onResp calls fetchWechatAccount, which makes
 * two blocking OkHttp GETs in order: one exchanges the code for an openid and access token, and
 * the next uses both to read the profile. The doned flag is the only state shared between the
 * callbacks and the lifecycle methods.
 */
package com.midalio.anmo.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.extension.tryLaunch
import com.midalio.anmo.event.WxAccessTokenEvent
import com.midalio.anmo.network.entities.WechatAccount
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class WXEntryActivity : Hilt_WXEntryActivity(), IWXAPIEventHandler {
    /**
     * Assigned only in onCreate, so onNewIntent depends on onCreate having run first.
     */
    private lateinit var wechatApi: IWXAPI

    /**
     * Hilt injects this during super.onCreate, before handleIntent can lead to fetchWechatAccount.
     */
    @Inject
    lateinit var client: OkHttpClient
    /**
     * Set to true by every onResp call and never reset. After handleIntent returns, it decides
     * whether the activity finishes at once.
     */
    private var doned = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wechatApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        wechatApi.handleIntent(intent, this)
        if (doned) finish()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that getIntent returns this newer intent, not the one that
        // started the activity.
        setIntent(intent)
        wechatApi.handleIntent(intent, this)
        if (doned) finish()
    }

    override fun onReq(req: BaseReq?) {
        Log.e("wx_debug", req.toString())
    }

    /**
     * The token URL carries the code from SendAuth.Resp. Both response bodies are parsed with
     * org.json.
     */
    private fun fetchWechatAccount(code: String) {
        val url = StringBuilder()
            .append("https://api.weixin.qq.com/sns/oauth2/access_token?")
            .append("appid=").append("YOUR_WECHAT_APP_ID")
            .append("&secret=").append("YOUR_WECHAT_APP_SECRET")
            .append("&code=").append(code)
            .append("&grant_type=authorization_code")
            .toString()
        // The network calls use the blocking execute, so they run on the IO dispatcher rather than
        // the main thread.
        lifecycleScope.tryLaunch(Dispatchers.IO) {
            val requestLogin = Request.Builder().get().url(url).build()
            val resquestResponseLogin = client.newCall(requestLogin).execute()
            // On a non-2xx token response, the response is closed and the activity finishes
            // without posting any account.
            if (!resquestResponseLogin.isSuccessful) {
                ToastUtils.showShort("拉取微信信息失败")
                resquestResponseLogin.close()
                finish()
                return@tryLaunch
            }
            // A missing body becomes "", which JSONObject rejects with a JSONException. getString
            // also throws if openid or access_token is absent.
            val loginInfo = resquestResponseLogin.body?.string() ?: ""
            val loginJson = JSONObject(loginInfo)
            val openId = loginJson.getString("openid")
            val accessToken = loginJson.getString("access_token")
            val reqUserInfoUl = StringBuilder()
                .append("https://api.weixin.qq.com/sns/userinfo?")
                .append("access_token=").append(accessToken)
                .append("&openid=").append(openId)
                .toString()
            val requestInfo = Request.Builder().get().url(reqUserInfoUl).build()
            val resquestResponseInfo = client.newCall(requestInfo).execute()
            if (resquestResponseInfo.isSuccessful) {
                val userInfoJson = resquestResponseInfo.body?.string() ?: ""
                val userInfoObject = JSONObject(userInfoJson)
                // This shadows the outer openId with the value that the userinfo response returns.
                val openId = userInfoObject.getString("openid")
                val name = userInfoObject.getString("nickname")
                val sex = userInfoObject.getInt("sex")
                val city = userInfoObject.getString("city")
                val province = userInfoObject.getString("province")
                val country = userInfoObject.getString("country")
                val headImage = userInfoObject.getString("headimgurl")
                val unionId = userInfoObject.getString("unionid")
                // The invitation code stored in MidalioPrefs travels with the account so that
                // subscribers receive it together.
                val code = MidalioPrefs.invitationCode
                val account = WechatAccount(
                    0,
                    code,
                    headImage,
                    unionId,
                    sex,
                    city,
                    province,
                    country,
                    openId,
                    name
                )
                // The account is posted before finish, so any registered subscriber gets it even
                // though this activity is closing.
                EventBus.getDefault().post(account)
                finish()
            } else {
                resquestResponseInfo.close()
                finish()
            }
        }
    }

    /**
     * Sets doned before the null check, so a null response still makes onCreate or onNewIntent
     * finish. Only denied and cancelled responses finish here. Any other error code does nothing
     * in this method. An ERR_OK response acts only when its type is COMMAND_SENDAUTH.
     */
    override fun onResp(resp: BaseResp?) {
        doned = true
        if (resp == null) return
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                LogUtils.e("用户拒绝授权")
                finish()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                LogUtils.e("用户取消授权")
                finish()
            }
            BaseResp.ErrCode.ERR_OK -> {
                when (resp.type) {
                    ConstantsAPI.COMMAND_SENDAUTH -> {
                        // 用户同意
                        if (resp is SendAuth.Resp) {
                            val sendResp = resp as SendAuth.Resp
                            val code = sendResp.code
                            fetchWechatAccount(code)
                            // This event carries the raw code and is posted right after the fetch
                            // is launched, so it arrives before the account lookup finishes.
                            EventBus.getDefault().post(WxAccessTokenEvent(resp.code.toString()))
                        }
                    }
                }
            }
        }
    }
}
