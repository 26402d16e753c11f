/*
 * Loads account data, recharge options, transaction and points bills, income records and
 * withdrawal cards, and starts recharges and withdrawals, publishing each result through LiveData
 * for the UI. Every public method launches a coroutine on the IO dispatcher in viewModelScope,
 * calls `source`, and passes the Result together with its own private MutableLiveData to
 * handleRequest. The screen observes the matching read-only property. Each request has a separate
 * private/public LiveData pair, so calling a method again replaces only that request's value. Only
 * defaultWithdrawCard unpacks the Result itself.
 */
package com.midalio.anmo.usercenter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.common.NetworkPayment
import com.midalio.anmo.network.entities.user.ChargeBill
import com.midalio.anmo.network.entities.user.ChargeSet
import com.midalio.anmo.network.entities.user.NetworkIncomeRecords
import com.midalio.anmo.network.entities.user.NetworkWithdrawCard
import com.midalio.anmo.network.entities.user.ScoreBill
import com.midalio.anmo.network.entities.user.UserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Apart from the LiveData pairs there is no shared state, and no method reads another's result, so
 * the methods may be called in any order.
 */
class ChargeViewModel : BaseViewModel() {

    private val _account = MutableLiveData<UserInfoBean>()
    val account: LiveData<UserInfoBean> = _account
    /**
     * Returns the launched Job, so a caller can cancel or join it; the coroutine is also cancelled
     * when viewModelScope is cleared.
     */
    fun getUserInfo() = viewModelScope.launch(Dispatchers.IO) {
        val result = source.getUserInfo()
        result.handleRequest(_account)
    }

    private val _chargeConfigSuccess = MutableLiveData<List<ChargeSet>>()
    val chargeConfigSuccess: LiveData<List<ChargeSet>> = _chargeConfigSuccess
    fun chargeConfig() = viewModelScope.launch(Dispatchers.IO) {
        val result = source.chargeConfig()
        result.handleRequest(_chargeConfigSuccess)
    }

    private val _transactionStatementSuccess = MutableLiveData<List<ChargeBill>>()
    val transactionStatementSuccess: LiveData<List<ChargeBill>> = _transactionStatementSuccess

    /**
     * Each call starts an independent coroutine, so requesting page 1 and then page 2 quickly can
     * finish in either order. Nothing here merges a page with earlier pages.
     */
    fun transactionStatement(
        year: String,
        month: String,
        page: Int,
        limit: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.transactionStatement(year, month, page, limit)
        result.handleRequest(_transactionStatementSuccess)
    }

    private val _pointsBillSuccess = MutableLiveData<List<ScoreBill>>()
    val pointsBillSuccess: LiveData<List<ScoreBill>> = _pointsBillSuccess

    /**
     * Same paging behaviour as transactionStatement: year, month, page and limit are forwarded
     * unchanged.
     */
    fun pointsBill(
        year: String,
        month: String,
        page: Int,
        limit: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.pointsBill(year, month, page, limit)
        result.handleRequest(_pointsBillSuccess)
    }

    private val _incomeRecordsSuccess = MutableLiveData<NetworkIncomeRecords>()
    val incomeRecordsSuccess: LiveData<NetworkIncomeRecords> = _incomeRecordsSuccess
    fun incomeRecords() = viewModelScope.launch (Dispatchers.IO){
        val result = source.incomeRecords()
        result.handleRequest(_incomeRecordsSuccess)
    }

    private val _payRequestSuccess = MutableLiveData<NetworkPayment>()
    val payRequestSuccess: LiveData<NetworkPayment> = _payRequestSuccess

    /**
     * id and customPrice are forwarded as given, including nulls.
     */
    fun recharge(
        id: Int?,
        customPrice: Double?,
        payType: Int,
        cityId: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.recharge(id, customPrice, payType, cityId)
        result.handleRequest(_payRequestSuccess)
    }

    /**
     * Typed Any, so observers receive no typed payload from this stream.
     */
    private val _withdrawRequestSuccess = MutableLiveData<Any>()
    val withdrawRequestSuccess: LiveData<Any> = _withdrawRequestSuccess

    fun withdraw(withdrawTypeId: Int, customPrice: Double) =
        viewModelScope.launch(Dispatchers.IO) {
            val result = source.withdraw(withdrawTypeId, customPrice)
            result.handleRequest(_withdrawRequestSuccess)
        }

    private val _withdrawTypesSuccess = MutableLiveData<List<NetworkWithdrawCard>>()
    val withdrawTypesSuccess: LiveData<List<NetworkWithdrawCard>> = _withdrawTypesSuccess

    fun withdrawCards() = viewModelScope.launch(Dispatchers.IO) {
        val result = source.withdrawCards()
        result.handleRequest(_withdrawTypesSuccess)
    }

    private val _deleteWithdrawType = MutableLiveData<Any>()
    val deleteWithdrawType: LiveData<Any> = _deleteWithdrawType

    fun deleteWithdrawType(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.deleteWithdrawType(id)
        result.handleRequest(_deleteWithdrawType)
    }

    private val _updateWithdrawCard = MutableLiveData<Any>()
    val updateWithdrawCard: LiveData<Any> = _updateWithdrawCard
    /**
     * Because id has a default but the later parameters do not, a caller omitting id must name the
     * rest, e.g. updateWithdrawCard(name = "A", bank = "B", bankBelong = "C") sends a null id.
     */
    fun updateWithdrawCard(
        id: Int? = null,
        name: String,
        bank: String,
        bankBelong: String
    ) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.updateWithdrawCard(id, name, bank, bankBelong)
        result.handleRequest(_updateWithdrawCard)
    }

    private val _setDefaultWithdrawCard = MutableLiveData<Any>()
    val setDefaultWithdrawCard: LiveData<Any> = _setDefaultWithdrawCard
    fun setDefaultWithdrawCard(id: Int) = viewModelScope.launch(Dispatchers.IO) {
        val result = source.setDefaultWithdrawCard(id)
        result.handleRequest(_setDefaultWithdrawCard)
    }

    /**
     * Unlike the other streams this one is nullable, because a successful response may carry no
     * card.
     */
    private val _defaultWithdrawCard = MutableLiveData<NetworkWithdrawCard?>()
    val defaultWithdrawCard: LiveData<NetworkWithdrawCard?> = _defaultWithdrawCard
    fun defaultWithdrawCard() = viewModelScope.launch(Dispatchers.IO) {
        val result = source.defaultWithdrawCard()
        // A null card inside Ok is still posted, so observers must handle null as well as a card.
        // On Err the failure is passed to handleRequest like every other request here.
        when (result) {
            is Ok -> {
                val data = result.value
                // postValue is needed because this runs on an IO thread, where setValue would
                // throw. Several posts before the main thread runs deliver only the last one.
                _defaultWithdrawCard.postValue(data)
            }
            is Err -> {
                // Failures are reported through the shared request handling
                result.handleRequest(_defaultWithdrawCard)
            }
        }
    }

}
