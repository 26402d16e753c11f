/*
 * Fetches app version data from the network source and exposes it as read-only LiveData, and asks
 * the source to cancel an upgrade. versions() runs the request on the IO dispatcher and passes
 * both the result and the private mutable LiveData to the inherited handleRequest.
 */
package com.midalio.anmo.usercenter.ui.setting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.NetworkDataSource
import com.midalio.anmo.network.entities.user.AppVersion
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class UpgradeViewModel @Inject constructor(private val source: NetworkDataSource) :
    BaseViewModel() {

    private val _versions = MutableLiveData<AppVersion>()

    val versions: LiveData<AppVersion>
        get() = _versions

    fun versions() {
        viewModelScope.launch(Dispatchers.IO) {
            val result = source.versions()
            handleRequest(result, _versions)
        }
    }

    /**
     * Launched in viewModelScope on its default dispatcher, unlike versions(), and nothing
     * observes its outcome.
     */
    fun cancelUpgrade() {
        viewModelScope.launch {
            source.cancelUpgrade()
        }
    }

}
