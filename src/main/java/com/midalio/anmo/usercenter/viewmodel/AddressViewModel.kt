/*
 * Runs address-book requests for the user center. Each public function launches a coroutine on
 * Dispatchers.IO inside viewModelScope and calls the matching method on the inherited source. It
 * then hands the result to handleRequest together with that operation's own private
 * MutableLiveData. Every operation has a separate private/public LiveData pair, so screens observe
 * only the read-only stream for the call they care about. The calls share no state, need no order,
 * and each returns its Job.
 */
package com.midalio.anmo.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.user.Address
import com.midalio.anmo.network.entities.user.NetworkPopularCity
import com.midalio.anmo.network.entities.user.Paginated
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * BaseViewModel supplies source and handleRequest; this class only pairs each request with its
 * LiveData.
 */
class AddressViewModel : BaseViewModel() {

    private val _addressListSuccess = MutableLiveData<Paginated<Address>>()
    val addressListSuccess: LiveData<Paginated<Address>> = _addressListSuccess
    /**
     * The page number goes to source as is, with no bounds check here. A second call before the
     * first finishes starts a parallel coroutine, and nothing here cancels the earlier one.
     */
    fun addressList(page: Int) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.addressList(page)
        handleRequest(result, _addressListSuccess)
    }

    private val _addressInfoSuccess = MutableLiveData<Address>()
    val addressInfoSuccess: LiveData<Address> = _addressInfoSuccess
    fun addressInfo(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.addressInfo(id)
        handleRequest(result, _addressInfoSuccess)
    }


    private val _addAddressSuccess = MutableLiveData<Address>()
    val addAddressSuccess: LiveData<Address> = _addAddressSuccess
    fun addAddress(
        userName: String,
        mobile: String,
        address: String,
        lng: String,
        lat: String,
        detailAddress: String,
        sex: Int,
        status: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        // Arguments are forwarded in declared order, and detailAddress takes the slot that
        // updateAddress fills with addressInfo.
        val result = source.addAddress(userName, mobile, address, lng, lat, detailAddress, sex, status)
        handleRequest(result, _addAddressSuccess)
    }


    /**
     * Update and delete publish an Int rather than an Address, so observers get no address object
     * back from these calls.
     */
    private val _updateAddressSuccess = MutableLiveData<Int>()
    val updateAddressSuccess: LiveData<Int> = _updateAddressSuccess
    fun updateAddress(
        id: Int,
        userName: String,
        mobile: String,
        address: String,
        lng: String,
        lat: String,
        addressInfo: String,
        sex: Int,
        status: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.updateAddress(id, userName, mobile, address, lng, lat, addressInfo, sex, status)
        handleRequest(result, _updateAddressSuccess)
    }


    private val _deleteAddressSuccess = MutableLiveData<Int>()
    val deleteAddressSuccess: LiveData<Int> = _deleteAddressSuccess
    fun deleteAddress(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.deleteAddress(id)
        handleRequest(result, _deleteAddressSuccess)
    }

    /**
     * Popular cities arrive as a single NetworkPopularCity value, not a list or a Paginated
     * wrapper.
     */
    private val _popularCitiesSuccess = MutableLiveData<NetworkPopularCity>()
    val popularCitiesSuccess: LiveData<NetworkPopularCity> = _popularCitiesSuccess
    fun popularCities() = viewModelScope.launch(Dispatchers.IO) {
        val result = source.popularCities()
        handleRequest(result, _popularCitiesSuccess)
    }

}
