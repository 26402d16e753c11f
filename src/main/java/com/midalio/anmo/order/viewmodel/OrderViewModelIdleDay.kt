/*
 * Scans service days in order, asking the source for each day's periods, and posts the index of
 * the first day that has an idle period as the page to show.
 */
package com.midalio.anmo.order.viewmodel

import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Ok
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.order.ServiceDay
import kotlinx.coroutines.launch

fun OrderViewModel.idleDay(days: List<ServiceDay>, therapistId: Int) {
    viewModelScope.launch {
        val page = 0
        days.forEachIndexed { index, day ->
            val result = BaseViewModel.source.periods(therapistId, day.timestamp)
            if (result is Ok) {
                val periods = result.value
                // 第一个有空闲时段的日期即为要显示的页
                if (periods.find { it.idle } != null) {
                    _pageIndex.postValue(index)
                    return@launch
                }
            }
        }

        // Reached only when no day has an idle period or every lookup failed, so page 0 is posted.
        _pageIndex.postValue(page)
    }
}
