/*
 * Exposes user-center requests to the UI. Each public method starts a coroutine in viewModelScope
 * on Dispatchers.IO and calls the matching method on the inherited source. The result goes to
 * handleRequest together with either a private MutableLiveData or the caller's callback. Screens
 * observe the read-only LiveData views, and the requests do not depend on each other or on call
 * order.
 */
package com.midalio.anmo.usercenter.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.extension.tryLaunch
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.common.FileBean
import com.midalio.anmo.network.entities.common.UploadInfoBean
import com.midalio.anmo.network.entities.user.CoachInfoBean
import com.midalio.anmo.network.entities.user.UserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MeViewModel : BaseViewModel() {

    /**
     * Only this class can write the backing field; observers read it through account.
     */
    private val _account = MutableLiveData<UserInfoBean>()
    val account: LiveData<UserInfoBean>
        get() = _account

    /**
     * Returns the launched Job. The coroutine is cancelled with viewModelScope, that is, when the
     * ViewModel is cleared.
     */
    fun getUserInfo() = viewModelScope.launch(Dispatchers.IO) {
        val result = source.getUserInfo()
        handleRequest(result, _account)
    }

    private val _getCoachInfoSuccess = MutableLiveData<CoachInfoBean>()
    val getCoachInfoSuccess: LiveData<CoachInfoBean>
        get() = _getCoachInfoSuccess

    fun getCoachInfo() = viewModelScope.launch(Dispatchers.IO) {
        val result = source.getCoachInfo()
        handleRequest(result, _getCoachInfoSuccess)
    }

    /**
     * Skips handleRequest and passes failure and callBack straight to source.uploadFile, so the
     * caller receives the outcome only through them.
     */
    fun uploadFile(
        context: Context, files: List<FileBean>,
        failure: ((msg: String?) -> Unit)? = null,
        callBack: ((List<UploadInfoBean>) -> Unit)? = null
    ) = viewModelScope.launch(Dispatchers.IO) {
        source.uploadFile(context, files, failure = failure, callBack = callBack)
    }

    /**
     * Here the result goes to handleRequest with a callback rather than a LiveData field.
     */
    fun changeAva(avatarUrl: String, callback: ((Any?) -> Unit)? = null) =
        viewModelScope.launch(Dispatchers.IO) {
            val result = source.changeAva(avatarUrl = avatarUrl)
            handleRequest(result, callback = callback)
        }

    fun logout(callback: ((Any?) -> Unit)? = null) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.logout()
        handleRequest(result, callback = callback)
    }

    private val _indexCoachSuccess = MutableLiveData<Any>()
    val indexCoachSuccess: LiveData<Any>
        get() = _indexCoachSuccess

    fun indexCoach() = viewModelScope.launch(Dispatchers.IO) {
        val result = source.indexCoach()
        handleRequest(result, _indexCoachSuccess)
    }

    private val _merchant = MutableLiveData<Int>()
    val merchant: LiveData<Int>
        get() = _merchant

    /**
     * Uses tryLaunch rather than launch and returns Unit, so callers get no Job to cancel or join.
     */
    fun applyMerchant(city: String, phone: String, wechat: String) {
        viewModelScope.tryLaunch(Dispatchers.IO) {
            val result = source.applyMerchant(city, phone, wechat)
            handleRequest(result, _merchant)
        }
    }
}
