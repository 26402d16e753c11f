/*
 * Loads, for one order time, whether bus and subway travel is supported, then the travel details
 * for the chosen therapist, address, travel type, coupon and city, passing each result to
 * handleRequest with its own target.
 */
package com.midalio.anmo.order.viewmodel

import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

fun OrderViewModel.travel(
    timestamp: Long,
    therapistId: Int,
    addressId: Int,
    travelType: Int,
    couponId: Int,
    cityId: Int
) {
    viewModelScope.launch {
        handleRequest(
            BaseViewModel.source.supportBusAndSubway(timestamp),
            _supportBusAndSubway,
            true
        )

        // This request is issued only after the first handleRequest call returns, because both run
        // in order in one coroutine.
        handleRequest(
            BaseViewModel.source.travel(
                therapistId,
                addressId,
                travelType = travelType,
                couponId = couponId,
                timestamp = timestamp,
                cityId = cityId
            ),
            _travel,
            true
        )
    }
}
