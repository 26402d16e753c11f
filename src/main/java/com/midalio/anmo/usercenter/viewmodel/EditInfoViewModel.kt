/*
 * Changes the user's nickname on a background IO coroutine, passing the request result and an
 * optional callback to the inherited handleRequest.
 */
package com.midalio.anmo.usercenter.viewmodel

import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditInfoViewModel: BaseViewModel() {

    fun changeNick(
        nickName: String,
        callback:((Any)->Unit)? = null
    ) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.changeNick(nickName)
        handleRequest(result, callback = callback)
    }

}
