/*
 * A base ViewModel that turns network `Result` values into LiveData updates, a retry flag and
 * toasts. The shared `source` is fetched lazily from the Hilt entry point, using the application
 * context. On `Ok` with a non-null value, `handleRequest` hands the value to the LiveData and
 * callback on the main dispatcher. A null value becomes an "empty data" failure. On `Err` it sets
 * the retry flag, may show a toast, and posts the error text to `responseFail`.
 */
package com.midalio.anmo.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.midalio.anmo.base.BaseApp
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.exception.ErrorWithMessage
import com.midalio.anmo.network.exception.Failure
import com.midalio.anmo.network.exception.InternalServerError
import com.midalio.anmo.network.exception.NetworkConnection
import com.midalio.anmo.network.exception.ServerError
import com.midalio.anmo.network.exception.Unauthorized
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class BaseViewModel : ViewModel() {

    companion object {
        /**
         * Resolved on first access, which needs `BaseApp.appContext` to be set; after that, one
         * instance serves every subclass.
         */
        val source: NetworkDataSource by lazy {
            val appEntryPoint =
                EntryPointAccessors.fromApplication(
                    BaseApp.appContext,
                    ViewModelEntryPoint::class.java
                )
            appEntryPoint.network()
        }
    }

    private val _responseFail = MutableLiveData<String>()
    private val _showRetry = MutableLiveData<Boolean>()
    /**
     * Exposed as mutable, so observers can also reset the flag.
     */
    val showRetry: MutableLiveData<Boolean>
        get() = _showRetry

    val responseFail: LiveData<String>
        get() = _responseFail

    /**
     * Receiver form for chaining on a result; it passes no callback.
     */
    suspend fun <T> Result<T, Failure>.handleRequest(livedata: MutableLiveData<T>, showError: Boolean = true) =
        handleRequest(this, livedata, showError)

    suspend fun <T> handleRequest(
        result: Result<T, Failure>,
        livedata: MutableLiveData<T>? = null,
        showError: Boolean = true,
        callback: ((T) -> Unit)? = null
    ) {
        when (result) {
            is Ok -> {
                val value = result.value
                // A null success value is treated as a failure: the LiveData and callback are left
                // alone.
                if (value != null) {
                    withContext(Dispatchers.Main) {
                        livedata?.postValue(value)
                        callback?.invoke(value)
                    }
                } else {
                    _responseFail.postValue("empty data")
                }
            }
            is Err -> {
                //下面异常都需要显示重试界面
                val showRetry = when (result.error) {
                    // Only these three errors request a retry screen; any other error posts false,
                    // clearing an earlier true.
                    ServerError, NetworkConnection, InternalServerError -> true
                    else -> false
                }
                _showRetry.postValue(showRetry)
                // `showError` false or `Unauthorized` suppresses the toast, but `responseFail` is
                // still posted below.
                if (showError && result.error !is Unauthorized) {
                    if (result.error is NetworkConnection) {
                        ToastUtils.showShort("网络未连接")
                    } else if (result.error is ErrorWithMessage) {
                        // A message of "need login" shows no toast.
                        if ((result.error as ErrorWithMessage).msg != "need login")
                            ToastUtils.showShort(result.error.toString())
                    } else {
                        withContext(Dispatchers.Main) {
                            ToastUtils.showShort(result.error.toString())
                        }
                    }
                }
                _responseFail.postValue(result.error.toString())
            }
        }
    }
}
