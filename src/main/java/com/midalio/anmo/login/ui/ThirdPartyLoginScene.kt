/*
 * Routes sign-in. An account that still needs a phone goes straight to LoginActivity's bind mode.
 * Otherwise the one-click flow starts: it prefetches the number, then requests a token that
 * viewModel exchanges for an account. A failure in either step falls back to LoginActivity, and a
 * WeChat profile arriving over the event bus signs in through the same viewModel. Every sign-in
 * result reaches one account observer, which stores the account and moves on to binding or the
 * main screen.
 */
package com.midalio.anmo.login.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.router.MidalioRouter
import com.midalio.anmo.base.ui.BaseActivity
import com.midalio.anmo.login.ui.viewmodel.LoginViewModel
import com.midalio.anmo.network.entities.WechatAccount
import com.midalio.anmo.network.entities.WechatRequest
import com.netease.nis.quicklogin.QuickLogin
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Sign-in entry ("/login/activity/loginHint"). It opens the one-click authorisation page, whose
 * phone button leads to LoginActivity and whose WeChat button hands off to WXEntryActivity. When
 * one-click sign-in is unavailable it goes straight on to the phone sign-in. A signed-in account
 * without a phone goes to LoginActivity's bind mode.
 */
@AndroidEntryPoint(BaseActivity::class)
class ThirdPartyLoginScene : Hilt_ThirdPartyLoginScene(), Callbacks {

    private val viewModel by viewModels<LoginViewModel>()
    private val quickLogin by lazy { QuickLogin.getInstance() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Checked before any observer or one-click setup, so nothing below starts while binding is
        // pending.
        if (MidalioPrefs.shouldBindMobile) {
            LoginActivity.launch(this, true)
            finish()
            return
        }
        // A response without data shows a toast and keeps this screen open.
        viewModel.account.observe(this) { resp ->
            val user = resp.data
            if (user == null) {
                showToast("登录失败")
                return@observe
            }
            viewModel.storeAccount(user, resp.autograph)
            quickLogin.quitActivity()
            // Read again after storeAccount rather than reusing the value checked in onCreate.
            if (MidalioPrefs.shouldBindMobile) {
                LoginActivity.launch(this, true)
            } else {
                MidalioRouter.main(this, 0, true)
            }
            finish()
        }
        // Order matters: init first, then the UI config built with this as its Callbacks, then the
        // prefetch. onePass is requested only after the number is prefetched.
        quickLogin.init(this, BUSINESS_ID)
        quickLogin.setUnifyUiConfig(OnePassUiConfig.config(this, lifecycleScope, this))
        quickLogin.prefetchMobileNumber(object : QuickLoginPreMobileListener {
            override fun onGetMobileNumberSuccess(token: String, mobileNumber: String) {
                quickLogin.onePass(object : QuickLoginTokenListener {
                    override fun onGetTokenSuccess(token: String, accessCode: String) {
                        viewModel.signInByOnePass(token, accessCode, MidalioPrefs.invitationCode)
                    }

                    override fun onGetTokenError(token: String, msg: String) {
                        phoneLogin()
                    }
                })
            }

            override fun onGetMobileNumberError(token: String, msg: String) {
                phoneLogin()
            }
        })
    }

    /**
     * An error that arrives after the screen is already finishing, such as after onCloseClicked,
     * launches nothing.
     */
    private fun phoneLogin() {
        if (isFinishing) return
        LoginActivity.launch(this)
        finish()
    }

    override fun onCloseClicked() {
        quickLogin.quitActivity()
        finish()
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * Posted by WXEntryActivity once WeChat has authorised and the profile is fetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatAccount(account: WechatAccount) {
        // The result comes back through viewModel.account to the observer set up in onCreate.
        viewModel.signInByWechat(WechatRequest(account))
    }

    companion object {
        private const val BUSINESS_ID = "YOUR_QUICKLOGIN_BUSINESS_ID"
    }
}
