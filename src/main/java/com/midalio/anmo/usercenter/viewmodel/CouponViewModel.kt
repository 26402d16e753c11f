/*
 * Loads a user's coupons, removes a coupon, and lists the coupons usable for an order. Each method
 * runs its source request on an IO coroutine in viewModelScope. It then hands the result to
 * handleRequest, either with a LiveData to feed or with the caller's optional callback.
 */
package com.midalio.anmo.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.user.Coupon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CouponViewModel : BaseViewModel() {

    private val _coupons = MutableLiveData<List<Coupon>>()
    val coupons : LiveData<List<Coupon>>
        get() = _coupons

    fun coupons(
        status: Int,
        page: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.coupons(status, page)
        handleRequest(result, _coupons)
    }

    /**
     * No LiveData is passed here; only the optional callback, which is null by default, goes to
     * handleRequest with the result.
     */
    fun removeCoupon(
        couponId: Int,
        callback:((Any)->Unit)? = null
    ) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.removeCoupon(couponId)
        handleRequest(result, callback = callback)
    }

    private val _availableCoupons = MutableLiveData<List<Coupon>>()

    val availableCoupons : LiveData<List<Coupon>>
        get() = _availableCoupons


    /**
     * goods is passed through as a single String, unchanged, together with the page and therapist
     * id.
     */
    fun orderAvailableCoupon(
        page: Int,
        therapistId: Int,
        goods: String
    ) = viewModelScope.launch(Dispatchers.IO){
        val result = source.orderAvailableCoupon(page, therapistId, goods)
        handleRequest(result, _availableCoupons)
    }
    
}
