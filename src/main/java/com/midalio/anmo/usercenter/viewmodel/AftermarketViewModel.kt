/*
 * Fetches refund orders, a refund's details, and cancels a refund for after-sales screens. Each
 * public method launches an IO coroutine in viewModelScope, calls the inherited source, and passes
 * the result with its private MutableLiveData to handleRequest. Screens observe only the read-only
 * getters.
 */
package com.midalio.anmo.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.user.AfterSalesDetails
import com.midalio.anmo.network.entities.user.RefundOrderBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AftermarketViewModel : BaseViewModel() {

    private val _refundOrderListSuccess = MutableLiveData<RefundOrderBean>()
    /**
     * The custom getter exposes the same object typed as LiveData, so observers cannot write to
     * it.
     */
    val refundOrderListSuccess : LiveData<RefundOrderBean>
        get() = _refundOrderListSuccess

    /**
     * Returns the launched Job, so a caller can cancel or join it; viewModelScope also cancels it
     * when the ViewModel is cleared.
     */
    fun refundOrderList(
        page: Int,
        status: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.refundOrderList(page, status)
        handleRequest(result, livedata = _refundOrderListSuccess)
    }

    private val _refundOrderInfoSuccess = MutableLiveData<AfterSalesDetails>()
    val refundOrderInfoSuccess : LiveData<AfterSalesDetails>
        get() = _refundOrderInfoSuccess

    fun refundOrderInfo(
        id: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.refundOrderInfo(id)
        handleRequest(result, livedata = _refundOrderInfoSuccess)
    }

    private val _cancelRefundOrderSuccess = MutableLiveData<Int>()
    val cancelRefundOrderSuccess : LiveData<Int>
        get() = _cancelRefundOrderSuccess

    fun cancelRefundOrder(
        id: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.cancelRefundOrder(id)
        handleRequest(result, livedata = _cancelRefundOrderSuccess)
    }

}
