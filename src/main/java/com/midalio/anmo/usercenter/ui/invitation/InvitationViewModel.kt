/*
 * Loads the account, invitation rules, invitation details and invitee list for an invitation
 * screen from source, and exposes each one as read-only LiveData. When the view model is created,
 * refresh fetches all four at once on the IO dispatcher. It posts them only when every result
 * succeeds. The rules, details and invitees methods each reload a single section by handing their
 * result and its LiveData to handleRequest.
 */
package com.midalio.anmo.usercenter.ui.invitation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.github.michaelbull.result.combine
import com.github.michaelbull.result.fold
import com.midalio.anmo.base.viewmodel.BaseViewModel
import com.midalio.anmo.network.entities.InvitationDetails
import com.midalio.anmo.network.entities.InvitationRules
import com.midalio.anmo.network.entities.Invitees
import com.midalio.anmo.network.entities.user.Paginated
import com.midalio.anmo.network.entities.user.UserInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class InvitationViewModel() : BaseViewModel() {

    /**
     * Only this class writes these backing fields. refresh runs off the main thread, so it writes
     * them with postValue.
     */
    private val _rules = MutableLiveData<InvitationRules>()
    private val _details = MutableLiveData<List<InvitationDetails>>()
    private val _invitees = MutableLiveData<Paginated<Invitees>>()
    private val _account = MutableLiveData<UserInfoBean>()

    val rules: LiveData<InvitationRules> get() = _rules
    val details: LiveData<List<InvitationDetails>> get() = _details
    val invitees: LiveData<Paginated<Invitees>> get() = _invitees
    val account: LiveData<UserInfoBean> get() = _account

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {

            // load all sections in parallel, publish only if every request succeeded
            val account = async { source.getUserInfo() }
            val rules = async { source.invitationRules() }
            val details = async { source.invitationDetails() }
            val invitees = async { source.invitees() }

            // combine gives one success list in argument order, or the first error among the four
            // results.
            combine(
                account.await(), rules.await(),
                details.await(), invitees.await()
            ).fold({
                // The list's elements share a common type, so each value is routed by its runtime
                // type. Details matches any List, and invitees matches any Paginated.
                it.forEach { any ->
                    when (any) {
                        is UserInfoBean -> _account.postValue(any)
                        is InvitationRules -> _rules.postValue(any)
                        is List<*> -> _details.postValue(any as List<InvitationDetails>)
                        is Paginated<*> -> _invitees.postValue(any as Paginated<Invitees>)
                    }
                }
            }) {
                // failures are ignored here
            }
        }
    }

    fun rules() {
        viewModelScope.launch(Dispatchers.IO) {
            source.invitationRules().handleRequest(_rules)
        }
    }

    /**
     * A null year or month is passed to source unchanged.
     */
    fun details(year: Int? = null, month: Int? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            source.invitationDetails(year, month).handleRequest(_details)
        }
    }

    /**
     * The page starts at 1 unless a caller gives another.
     */
    fun invitees(page: Int = 1, year: Int? = null, month: Int? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            source.invitees(page, year, month).handleRequest(_invitees)
        }
    }
}
