/*
 * Sends a coach working-time update through the base view model's source and publishes the outcome
 * as read-only live data; the mutable backing field stays private.
 */
package com.midalio.anmo.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimeManageViewModel : BaseViewModel() {
    private val _coachUpdateSuccess = MutableLiveData<Any>()
    val coachUpdateSuccess: LiveData<Any>
        get() = _coachUpdateSuccess

    /**
     * Launches on Dispatchers.IO within viewModelScope and returns the Job. All four arguments
     * reach source.coachUpdate unchanged.
     */
    fun coachUpdate(
        id: Int,
        isWork: Int,
        startTime: String,
        endTime: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(source.coachUpdate(id, isWork, startTime, endTime), _coachUpdateSuccess)
    }
}
