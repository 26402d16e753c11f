/*
 * Builds the styling and behaviour of the one-tap phone login screen. It also adds a custom bottom
 * panel with phone and WeChat entry points, plus a close button. One config call wires several
 * listeners around four local variables they all capture: the privacy checkbox, the agreed flag,
 * the last blocked button and a consent popup that is built lazily. Any entry point tapped before
 * agreement stores itself in btn, flashes the tips view for two seconds and shows the popup.
 * Consenting in the popup ticks the checkbox and replays the stored tap.
 */
package com.midalio.anmo.login.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.allViews
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.XPopup
import com.midalio.anmo.base.extension.pt
import com.midalio.anmo.login.R
import com.midalio.anmo.login.pop.ProtocolPopup
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.listener.LoginListener
import com.noober.background.drawable.DrawableCreator
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object OnePassUiConfig {

  fun config(
    context: Activity,
    lifecycleScope: LifecycleCoroutineScope,
    callbacks: Callbacks
  ): UnifyUiConfig {
    // Builds the custom bottom panel with a top margin of 460 dp; see inflateBottomView for how
    // that offset becomes pixels.
    val botView = inflateBottomView(context, 460)
    val tips = botView.findViewById<View>(R.id.tips)
    val close = inflateCloseButton(context)
    // These locals stay null or false until the SDK callbacks below fill them in. Until the
    // mask-number or disagree callback has built protoPop, the phone and WeChat taps only flash
    // the tips and show no popup.
    var protoCB: CheckBox? = null
    var agreed = false
    var btn: View? = null
    var protoPop: ProtocolPopup? = null
    botView.findViewById<View>(R.id.tv_phone).setOnClickListener {
      if (!agreed) {
        btn = it
        protoPop?.show()
        tips.visibility = View.VISIBLE
        // INVISIBLE keeps the panel layout fixed while hidden. Each blocked tap starts its own
        // 2000 ms timer, so after rapid taps the tips hide 2 s after the first one.
        lifecycleScope.launch(Dispatchers.IO) {
          delay(2000)
          withContext(Dispatchers.Main) {
            tips.visibility = View.INVISIBLE
          }
        }
      } else {
        // Reached only once the checkbox event has set agreed to true.
        LoginActivity.launch(context)
      }
    }
    botView.findViewById<View>(R.id.iv_wx).setOnClickListener {
      if (!agreed) {
        btn = it
        protoPop?.show()
        tips.visibility = View.VISIBLE
        lifecycleScope.launch(Dispatchers.IO) {
          delay(2000)
          withContext(Dispatchers.Main) {
            tips.visibility = View.INVISIBLE
          }
        }
      } else {
        // Sends a WeChat authorization request with the userinfo scope. The fixed state string is
        // carried with the request so the reply can be matched to it.
        val api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true).apply {
          registerApp("YOUR_WECHAT_APP_ID")
        }
        //发送请求
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "phoneNumberManager"
        api.sendReq(req)
      }
    }
    return UnifyUiConfig.Builder()
      .setStatusBarColor(Color.WHITE)
      .setStatusBarDarkColor(true)
      .setBackgroundImage("ic_one_pass_bg")
      .setLogoIconName("ic_logo_with_text")
      .setLogoWidth(120)
      .setLogoHeight(129)
      .setLogoTopYOffset(71)
      .setLoadingVisible(false)
      .setMaskNumberColor(Color.BLACK)
      .setMaskNumberSize(26)
      .setMaskNumberTypeface(Typeface.DEFAULT)
      .setMaskNumberTopYOffset(320)
      .setSloganBottomYOffset(2640)
      .setLoginBtnText("一键登录")
      .setLoginBtnTextColor(Color.WHITE)
      .setLoginBtnBackgroundDrawable(
        DrawableCreator.Builder()
          .setSolidColor(Color.parseColor("#55A8F9"))
          .setCornersRadius(ConvertUtils.dp2px(52f).toFloat())
          .build()
      )
      .setLoginBtnWidth(319)
      .setLoginBtnHeight(52)
      .setLoginBtnTextSize(18)
      .setLoginBtnTopYOffset(380)
      .setBackPressedAvailable(false)
      .setCheckBoxGravity(Gravity.START)
      .setCheckedImageName("check_select_black")
      .setUnCheckedImageName("check_unselect_black")
      .setPrivacyTextStart("我已阅读并同意 ")
      .setPrivacyTextEnd("")
      .setPrivacyTextColor(Color.parseColor("#7B7B7B"))
      .setPrivacyProtocolColor(Color.BLACK)
      .setPrivacySize(16)
      .setPrivacyMarginLeft(8.pt)
      .setPrivacyMarginRight(8.pt)
      .setPrivacyBottomYOffset(25)
      .setPrivacyTextGravityCenter(true)
      .setPrivacyTextLayoutGravity(1)
      .setHidePrivacySmh(true)
      .setPrivacyCheckBoxWidth(16)
      .setPrivacyCheckBoxHeight(16)
      .setCheckBoxGravity(Gravity.TOP)
      .setProtocolPageNavTitle(
        "移动服务及隐私协议",
        "联通服务及隐私协议",
        "电信服务及隐私协议",
        "用户协议",
        "个人信息保护政策",
        ""
      )
      .setProtocolPageNavColor(Color.BLACK)
      .setProtocolText("用户协议")
      .setProtocolLink("https://docs.example/docx/user-agreement")
      .setProtocolConnect(" 和 ")
      .setProtocol2Text("隐私政策")
      .setProtocol2Link("https://docs.example/docx/privacy-policy")
      .setActivityTranslateAnimation("fade_in", "fade_out")
      .addCustomView(close, "close", 2) { _, _ ->
        callbacks.onCloseClicked()
      }
      .addCustomView(botView, "relative", 0, null)
      .addCustomView(tips, "relative", 2, null)
      // Track the state of the privacy checkbox
      .setClickEventListener { code, value ->
        if (code == 2) {
          // Any value other than exactly 1 clears agreed, so unticking the box revokes consent.
          agreed = value == 1
        }
      }
      .setMaskNumberListener { tvMaskNumber, mPhoneNumber ->
        protoCB = (tvMaskNumber.parent.parent as ViewGroup).allViews.filterIsInstance<CheckBox>().first()
        lifecycleScope.launch(Dispatchers.IO) {
          // After 100 ms the checkbox is forced unchecked, so the screen always opens without
          // agreement, whatever the SDK first drew.
          delay(100)
          withContext(Dispatchers.Main) {
            protoCB?.isChecked = false
          }
        }
        // The popup is built once and reused on later calls. If the disagree callback ran first,
        // the popup it built is kept.
        if (protoPop == null) {
          protoPop = XPopup.Builder(context)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isViewMode(true)
            .asCustom(
              ProtocolPopup(tvMaskNumber.context).apply {
                setOnProtocolListener(object : ProtocolPopup.ProtocolListener {
                  override fun onConsentClicked() {
                    // Ticks the box, then replays the tap that was blocked, whether that was
                    // phone, WeChat or the login button.
                    protoCB?.isChecked = true
                    btn?.performClick()
                  }
                })
              }
            ) as ProtocolPopup
        }
      }
      .setLoginListener(object : LoginListener() {
        override fun onDisagreePrivacy(tvProtocol: TextView, btnLogin: Button): Boolean {
          if (!agreed) {
            // Storing the login button lets the popup's consent replay the one-tap login itself.
            btn = btnLogin
            tips.visibility = View.VISIBLE
            lifecycleScope.launch(Dispatchers.IO) {
              delay(2000)
              withContext(Dispatchers.Main) {
                tips.visibility = View.INVISIBLE
              }
            }
            if (protoPop == null) {
              // On this path the checkbox is searched under the protocol text's parent rather than
              // the mask number's grandparent.
              protoCB = (tvProtocol.parent as ViewGroup).allViews.filterIsInstance<CheckBox>().first()
              protoPop = XPopup.Builder(tvProtocol.context)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .isViewMode(true)
                .asCustom(
                  ProtocolPopup(context).apply {
                    setOnProtocolListener(object : ProtocolPopup.ProtocolListener {
                      override fun onConsentClicked() {
                        protoCB?.isChecked = true
                        btn?.performClick()
                      }
                    })
                  }
                ) as ProtocolPopup
            }
            protoPop?.show()
          }
          // Returns true in every case, whether or not the popup was shown.
          return true
        }
      })
      .build(context)
  }

  /**
   * A 20 pt square inset 16 pt from the left and 12 pt from the top. Its click reaches
   * callbacks.onCloseClicked through the custom-view handler in config.
   */
  private fun inflateCloseButton(context: Activity): OnePassCloseButton {
    return OnePassCloseButton(context).apply {
      setImageResource(com.midalio.anmo.res.R.drawable.ic_close_x)
      layoutParams = RelativeLayout.LayoutParams(20.pt, 20.pt).apply {
        setMargins(16.pt, 12.pt, 0, 0)
      }
    }
  }

  /**
   * The layout is inflated without a parent, so its layout params must be set here. It fills the
   * parent except for a top margin of extensionYOffset dp and a fixed bottom margin of 80 dp.
   */
  private fun inflateBottomView(context: Activity, extensionYOffset: Int): View {
    return LayoutInflater.from(context)
      .inflate(R.layout.onepass_extension_layout, null)
      .apply {
        layoutParams = RelativeLayout.LayoutParams(
          RelativeLayout.LayoutParams.MATCH_PARENT,
          RelativeLayout.LayoutParams.MATCH_PARENT
        ).apply {
          addRule(RelativeLayout.CENTER_HORIZONTAL)
          addRule(RelativeLayout.ALIGN_PARENT_TOP)
          // On a density of 3.0 with extensionYOffset 460, the top margin is 1380 px and the
          // bottom margin is 240 px.
          setMargins(0, ConvertUtils.dp2px(extensionYOffset.toFloat()), 0, ConvertUtils.dp2px(80f))
        }
      }
  }
}
