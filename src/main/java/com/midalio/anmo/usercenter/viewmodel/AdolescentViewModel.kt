/*
 * Wraps youth-mode account requests for the UI. Each request function starts a coroutine in
 * viewModelScope on Dispatchers.IO and passes the source call's result, along with a private
 * MutableLiveData, to the inherited handleRequest. Views observe the matching read-only LiveData
 * properties rather than the returned Job. The requests are independent of each other, so any
 * required ordering, such as checking an SMS code before setting a new password, is up to the
 * caller.
 */
package com.midalio.anmo.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.user.ShortMsgBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AdolescentViewModel : BaseViewModel() {

    /**
     * 是否开启青少年模式
     */
    private val _hasAdolescentSuccess = MutableLiveData<Boolean>()

    /**
     * Exposed as LiveData so observers can read but not set the value; every access returns the
     * same backing object.
     */
    val hasAdolescentSuccess: LiveData<Boolean>
        get() {
            return _hasAdolescentSuccess
        }

    /**
     * The source call is evaluated inside the launched coroutine, so it runs on the IO dispatcher
     * rather than the caller's thread. The returned Job can be used to cancel the request, and
     * viewModelScope cancels it when the ViewModel is cleared.
     */
    fun hasAdolescent(): Job = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(source.hasAdolescent(), _hasAdolescentSuccess)
    }

    /**
     * 关闭青少年模式
     */
    private val _closeAdolescentSuccess = MutableLiveData<String>()

    val closeAdolescentSuccess: LiveData<String>
        get() {
            return _closeAdolescentSuccess
        }

    fun closeAdolescent(): Job = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(source.closeAdolescent(), _closeAdolescentSuccess)
    }


    /**
     * 开启青少年模式
     */
    private val _addAdolescentSuccess = MutableLiveData<String>()

    val addAdolescentSuccess: LiveData<String>
        get() {
            return _addAdolescentSuccess
        }

    /**
     * Calling this twice starts two separate coroutines that both feed _addAdolescentSuccess, with
     * no guaranteed order between their results.
     */
    fun addAdolescent(password: String): Job = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(source.addAdolescent(password), _addAdolescentSuccess)
    }


    /**
     * 校验青少年模式密码
     */
    private val _checkPasswordSuccess = MutableLiveData<String>()

    val checkPasswordSuccess: LiveData<String>
        get() {
            return _checkPasswordSuccess
        }

    fun checkPassword(password: String): Job = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(source.checkPassword(password), _checkPasswordSuccess)
    }

    /**
     * 修改青少年模式密码
     */
    private val _changePasswordSuccess = MutableLiveData<String>()

    val changePasswordSuccess: LiveData<String>
        get() {
            return _changePasswordSuccess
        }

    /**
     * Both strings go to the source in the order given, password before newPassword.
     */
    fun changePassword(password: String, newPassword: String): Job =
            viewModelScope.launch(Dispatchers.IO) {
                handleRequest(source.changePassword(password, newPassword),
                        _changePasswordSuccess)
            }


    /**
     * 设置青少年模式密码
     */
    private val _setNewPasswordSuccess = MutableLiveData<String>()

    val setNewPasswordSuccess: LiveData<String>
        get() {
            return _setNewPasswordSuccess
        }

    fun setNewPassword(password: String): Job = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(source.setNewPassword(password), _setNewPasswordSuccess)
    }


    /**
     * 校验短信验证码
     */
    private val _checkSmsCodeSuccess = MutableLiveData<String>()

    val checkSmsCodeSuccess: LiveData<String>
        get() {
            return _checkSmsCodeSuccess
        }

    fun checkSmsCode(phone: String, code: String): Job =
            viewModelScope.launch(Dispatchers.IO) {
                handleRequest(source.checkSmsCode(phone, code), _checkSmsCodeSuccess)
            }


    /**
     * 获取短信验证码
     */
    private val _captchaSuccess = MutableLiveData<ShortMsgBean>()

    val captchaSuccess: LiveData<ShortMsgBean>
        get() {
            return _captchaSuccess
        }

    fun captcha(phone: String): Job =
            viewModelScope.launch(Dispatchers.IO) {
                // The second argument is always the constant 2. Unlike the other requests, this
                // one delivers a ShortMsgBean instead of a String.
                handleRequest(source.sendShortMsg(phone, 2), _captchaSuccess)
            }

}
