/*
 * Loads one page of messages through the base view model's source and publishes them as read-only
 * live data; the mutable backing field stays private, so only this class sets its value.
 */
package com.midalio.anmo.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.user.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoticeViewModel : BaseViewModel() {
    private val _messageListSuccess = MutableLiveData<List<Message>>()
    val messageListSuccess: LiveData<List<Message>>
        get() = _messageListSuccess

    /**
     * Runs in a viewModelScope coroutine on Dispatchers.IO, so it is cancelled when the ViewModel
     * is cleared, and returns that Job. Page and limit reach source.messageList unchanged.
     */
    fun messageList(
        page: Int,
        limit: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        handleRequest(source.messageList(page, limit), _messageListSuccess)
    }
}
