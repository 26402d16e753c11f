/*
 * Fetches a therapist's service days, then walks them in order through the period lookup and posts
 * the first non-null period, or null if none is found.
 */
package com.midalio.anmo.order.viewmodel

import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Ok
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.order.ServicePeriod
import kotlinx.coroutines.launch

fun OrderViewModel.recentServicePeriod(therapistId: Int) {
    viewModelScope.launch {
        val result = BaseViewModel.source.serviceTimes(therapistId)
        // A failed day list posts nothing, leaving the previous value in place.
        if (result !is Ok) {
            return@launch
        }

        var period: ServicePeriod? = null
        for (day in result.value) {
            //返回首个有空闲时间的服务时段
            period = period(therapistId, day.timestamp)
            if (period != null) {
                break
            }
        }

        _recentPeriod.postValue(period)
    }
}
