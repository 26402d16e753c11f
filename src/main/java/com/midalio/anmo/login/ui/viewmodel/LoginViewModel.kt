package com.midalio.anmo.login.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.MidalioPrefs
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.BindMobile
import com.midalio.anmo.network.entities.WechatRequest
import com.midalio.anmo.network.entities.user.LoginUserBean
import com.midalio.anmo.network.entities.user.ShortMsgBean
import com.midalio.anmo.network.entities.user.UserBean
import com.midalio.anmo.network.interceptor.ApiRequestInterceptor
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Sign-in by SMS code, one-click token or WeChat, and binding a phone to the signed-in account.
 * Every sign-in reports through account; failures through responseFail.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(private val interceptor: ApiRequestInterceptor) :
    BaseViewModel() {

    private val _captchaSuccess = MutableLiveData<ShortMsgBean>()

    val captchaSuccess: LiveData<ShortMsgBean>
        get() = _captchaSuccess

    private val _account = MutableLiveData<LoginUserBean>()

    val account: LiveData<LoginUserBean>
        get() = _account

    private val _bind = MutableLiveData<BindMobile?>()

    val bind: LiveData<BindMobile?>
        get() = _bind

    /**
     * 获取短信验证码
     */
    fun captcha(phone: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            handleRequest(source.sendShortMsg(phone), _captchaSuccess)
        }

    /**
     * 验证码登录
     */
    fun signIn(phone: String, code: String, invitationCode: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            handleRequest(source.signIn(phone, code, invitationCode), _account)
        }

    /**
     * 一键登录
     */
    fun signInByOnePass(phoneToken: String, accessToken: String, invitationCode: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            handleRequest(source.signInByOnePass(phoneToken, accessToken, invitationCode), _account)
        }

    /**
     * 微信登录
     */
    fun signInByWechat(body: WechatRequest): Job =
        viewModelScope.launch(Dispatchers.IO) {
            handleRequest(source.signInByWechat(body), _account)
        }

    /**
     * 绑定手机号
     */
    fun bindMobile(phone: String, code: String): Job =
        viewModelScope.launch(Dispatchers.IO) {
            handleRequest(source.bindMobile(phone, code), _bind)
        }

    /**
     * Stores the signed-in account in MidalioPrefs. Prefs are written before the API token update
     * and navigation, so the next screen sees the stored account.
     */
    fun storeAccount(user: UserBean, autograph: String) {
        MidalioPrefs.accountId = user.id
        MidalioPrefs.accessToken = autograph
        MidalioPrefs.signUpAt = user.createTime
        MidalioPrefs.nickname = user.nickName
        MidalioPrefs.avatar = user.avatarUrl
        MidalioPrefs.phone = user.phone
        updateApiToken(autograph)
    }

    /**
     * Later requests carry this token in their autograph header.
     */
    fun updateApiToken(token: String) {
        interceptor.apiToken = token
    }
}
