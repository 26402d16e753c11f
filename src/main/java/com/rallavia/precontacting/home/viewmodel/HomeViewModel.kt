/*
 * Serves the home screen's network requests. Each public method launches a coroutine in
 * viewModelScope on the IO dispatcher and hands a call on the inherited source, plus its matching
 * private MutableLiveData, to the inherited handleRequest. Observers read only the read-only
 * LiveData getters. Each method returns its Job so the caller can cancel or join it, and
 * viewModelScope cancels any running ones when the ViewModel is cleared.
 */
package com.rallavia.precontacting.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.home.HomeBannerBean
import com.midalio.anmo.network.entities.home.HomeDetailsBean
import com.midalio.anmo.network.entities.home.ServiceItemBean
import com.midalio.anmo.network.entities.user.Coupon
import com.midalio.anmo.network.entities.user.Paginated
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class HomeViewModel : BaseViewModel() {

    private val _bannerSuccess = MutableLiveData<HomeBannerBean>()

    /**
     * This backing-property pair exposes the mutable holder only as LiveData, so code outside this
     * class cannot set values. The later pairs follow the same pattern.
     */
    val bannerSuccess: LiveData<HomeBannerBean> get() = _bannerSuccess

    fun banner(): Job = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(source.homeBanner(), _bannerSuccess)
    }

    private val _midalio = MutableLiveData<Paginated<ServiceItemBean>>()

    val midalio: LiveData<Paginated<ServiceItemBean>> get() = _midalio

    fun pageSort(page: Int, sort: String): Job = viewModelScope.launch(Dispatchers.IO) {
        // This is the only request that passes a third argument, true, to handleRequest.
        handleRequest(source.massagerForListType(page, sort), _midalio, true)
    }

    private val _serviceInfoSuccess = MutableLiveData<HomeDetailsBean>()

    val serviceInfoSuccess: LiveData<HomeDetailsBean> get() = _serviceInfoSuccess

    fun serviceInfo(id: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(source.serviceInfo(id), _serviceInfoSuccess)
    }

    private val _newCouponListSuccess = MutableLiveData<List<Coupon>>()

    val newCouponListSuccess: LiveData<List<Coupon>> get() = _newCouponListSuccess

    fun newCouponList(): Job = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(source.newCouponList(), _newCouponListSuccess)
    }

    private val _userGetCouponSuccess = MutableLiveData<Any>()

    val userGetCouponSuccess: LiveData<Any> get() = _userGetCouponSuccess

    fun receiveCoupon(couponId: String): Job = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(source.receiveCoupon(couponId), _userGetCouponSuccess)
    }

}
